/*
 * Describes three settings of a ValueEventCurve, a stroke colour, a fill colour and a line width,
 * and routes every read, write and listener call to them by numeric id. The colours (ids 9543 and
 * 9544) travel through the context methods as Fill values. The line width (id 9545) travels
 * through the double methods. Each switch passes the ids it does not own to the ParameterContext
 * superclass. A single INSTANCE holds the lazily built definitions, and the generic Target methods
 * cast and forward to the typed overloads.
 */
package com.drarovan.flt.widget.theme;

import java.util.List;

import unnamed.ParamScope;
import unnamed.ParameterContext;
import unnamed.SettingDefinition;
import unnamed.DoubleSetting;
import unnamed.Fill;
import unnamed.ColorConverters;
import unnamed.SolidFill;
import unnamed.ChangeListener;
import unnamed.Assertions;

public class ValueEventCurveStyle extends ParameterContext
{
    public static final ValueEventCurveStyle INSTANCE = new ValueEventCurveStyle();

    private ValueEventCurveStyle()
    {
        // The constructor is private, so INSTANCE is the only object of this class.
        super("value_event_curve_style", 3261);
    }

    @Override
    public void populate()
    {
        // Takes the full defaults list from the settings and hands it to the overload below.
        populate(settings().getDefaults().getAll());
    }

    @Override
    protected void populate(final List defaults)
    {
        // Superclass settings come first, then the stroke colour, fill colour and line width in
        // that order.
        super.populate(defaults);
        populate(strokeColorSetting(), defaults);
        populate(fillColorSetting(), defaults);
        populate(lineWidthSetting(), defaults);
    }

    @Override
    public void reset()
    {
            super.reset();
    }

    @Override
    public Class targetClass()
    {
        return ValueEventCurve.class;
    }

    protected ValueEventCurve createValue()
    {
        return new ValueEventCurve();
    }

    @Override
    public boolean supportsDefault()
    {
        return false;
    }

    public SettingDefinition strokeColorSetting()
    {
        // Built on the first call and cached statically. The id 9543 is the one the context
        // switches test for the stroke colour.
        if (strokeColorSetting == null)
        {
            strokeColorSetting = new SettingDefinition("stroke_color", 9543, INSTANCE, ColorConverters.DEFAULT, ParamScope.SHARED, "stroke_color", false, 394);
        }
        assert Assertions.check(strokeColorSetting != null);
        return strokeColorSetting;
    }

    /**
     * Static initializers run in text order, so this null assignment runs after INSTANCE is
     * constructed. A definition created during that construction would be discarded and rebuilt on
     * the next call.
     */
    private static SettingDefinition strokeColorSetting = null;

    public SettingDefinition fillColorSetting()
    {
        if (fillColorSetting == null)
        {
            // Same lazy pattern with id 9544, which the context switches map to the fill colour.
            fillColorSetting = new SettingDefinition("fill_color", 9544, INSTANCE, ColorConverters.DEFAULT, ParamScope.SHARED, "fill_color", false, 394);
        }
        assert Assertions.check(fillColorSetting != null);
        return fillColorSetting;
    }

    private static SettingDefinition fillColorSetting = null;

    public DoubleSetting lineWidthSetting()
    {
        if (lineWidthSetting == null)
        {
            // A DoubleSetting rather than a SettingDefinition. Its id 9545 is matched by the
            // double methods, not the context ones.
            lineWidthSetting = new DoubleSetting("line_width", 9545, INSTANCE, 1.2, 394, null, null);
        }
        assert Assertions.check(lineWidthSetting != null);
        return lineWidthSetting;
    }

    private static DoubleSetting lineWidthSetting = null;

    protected void writeDouble(final ValueEventCurve target, final int id, final double value)
    {
        // These checks run only when assertions are enabled.
        assert Assertions.check(target != null);
        assert Assertions.check(id != 0);
        switch (id)
        {
            case 9545:
                // Stores the raw value in the field. setDouble instead calls setLineWidth and
                // assignDouble calls setLineWidthRaw, so the three write paths reach the target by
                // different routes.
                target.lineWidth = value;
                break;
            default:
                super.writeDouble(target, id, value);
                break;
        }
    }

    public double readDouble(final ValueEventCurve target, final int id)
    {
        assert Assertions.check(target != null);
        assert Assertions.check(id != 0);
        switch (id)
        {
            case 9545:
                // Ids other than 9545, including both colour ids, are answered by the superclass.
                return target.getLineWidth();
            default:
                return super.readDouble(target, id);
        }
    }

    public void setDouble(final ValueEventCurve target, final int id, final double value)
    {
        assert Assertions.check(target != null);
        assert Assertions.check(id != 0);
        switch (id)
        {
            case 9545:
                // Goes through the target's setter rather than writing the field directly.
                target.setLineWidth(value);
                break;
            default:
                super.setDouble(target, id, value);
                break;
        }
    }

    public void assignDouble(final ValueEventCurve target, final int id, final double value)
    {
        assert Assertions.check(target != null);
        assert Assertions.check(id != 0);
        switch (id)
        {
            case 9545:
                // The assign path uses the raw setter instead of setLineWidth.
                target.setLineWidthRaw(value);
                break;
            default:
                super.assignDouble(target, id, value);
                break;
        }
    }

    public void addDoubleListener(final ValueEventCurve target, final int id, final ChangeListener listener)
    {
        assert Assertions.check(target != null);
        assert Assertions.check(id != 0);
        switch (id)
        {
            case 9545:
                // Only line width is handled here. The colour ids go to the superclass.
                target.addLineWidthListener(listener);
                break;
            default:
                super.addDoubleListener(target, id, listener);
                break;
        }
    }

    public void removeDoubleListener(final ValueEventCurve target, final int id, final ChangeListener listener)
    {
        assert Assertions.check(target != null);
        assert Assertions.check(id != 0);
        switch (id)
        {
            case 9545:
                // Mirrors addDoubleListener, so only id 9545 is removed from the target here.
                target.removeLineWidthListener(listener);
                break;
            default:
                super.removeDoubleListener(target, id, listener);
                break;
        }
    }

    protected void writeContext(final ValueEventCurve target, final int id, final com.drarovan.ramona.core.ChangeContext context)
    {
        assert Assertions.check(target != null);
        assert Assertions.check(id != 0);
        switch (id)
        {
            case 9543:
                // Casts only to Fill, so any Fill subtype can be stored directly in the field.
                target.strokeColor = (Fill) context;
                break;
            case 9544:
                target.fillColor = (Fill) context;
                break;
            default:
                super.writeContext(target, id, context);
                break;
        }
    }

    public com.drarovan.ramona.core.ChangeContext readContext(final ValueEventCurve target, final int id)
    {
        assert Assertions.check(target != null);
        assert Assertions.check(id != 0);
        switch (id)
        {
            case 9543:
                // Returns the target's current colours through its getters. The line width id
                // falls to the superclass.
                return target.getStrokeColor();
            case 9544:
                return target.getFillColor();
            default:
                return super.readContext(target, id);
        }
    }

    public void setContext(final ValueEventCurve target, final int id, final com.drarovan.ramona.core.ChangeContext context)
    {
        assert Assertions.check(target != null);
        assert Assertions.check(id != 0);
        switch (id)
        {
            case 9543:
                // Both casts require the context to be a SolidFill.
                target.setStrokeColor((SolidFill) context);
                break;
            case 9544:
                target.setFillColor((SolidFill) context);
                break;
            default:
                super.setContext(target, id, context);
                break;
        }
    }

    public void assignContext(final ValueEventCurve target, final int id, final com.drarovan.ramona.core.ChangeContext context)
    {
        assert Assertions.check(target != null);
        assert Assertions.check(id != 0);
        switch (id)
        {
            case 9543:
                // Unlike setContext, this path casts only to Fill. A fill that is not a SolidFill
                // is accepted here but throws ClassCastException in setContext.
                target.setStrokeColorValue((Fill) context);
                break;
            case 9544:
                target.setFillColorValue((Fill) context);
                break;
            default:
                super.assignContext(target, id, context);
                break;
        }
    }

    protected void addContextListener(final ValueEventCurve target, final int id, final ChangeListener listener)
    {
        assert Assertions.check(target != null);
        assert Assertions.check(id != 0);
        switch (id)
        {
            case 9543:
                // Only the colours are handled here, so the line width id goes to the superclass.
                target.addStrokeListener(listener);
                break;
            case 9544:
                target.addFillListener(listener);
                break;
            default:
                super.addContextListener(target, id, listener);
                break;
        }
    }

    protected void removeContextListener(final ValueEventCurve target, final int id, final ChangeListener listener)
    {
        assert Assertions.check(target != null);
        assert Assertions.check(id != 0);
        switch (id)
        {
            case 9543:
                // Mirrors addContextListener: stroke and fill listeners are removed through their
                // own ids.
                target.removeStrokeListener(listener);
                break;
            case 9544:
                target.removeFillListener(listener);
                break;
            default:
                super.removeContextListener(target, id, listener);
                break;
        }
    }

    // Generic entry points, forwarded to the typed variants above.

    @Override
    protected void removeContextListener(final com.drarovan.ramona.core.Target target, final int id, final ChangeListener listener)
    {
        // The cast makes the call resolve to the typed overload instead of recursing. A target of
        // any other class throws ClassCastException.
        removeContextListener((ValueEventCurve) target, id, listener);
    }

    @Override
    protected void addContextListener(final com.drarovan.ramona.core.Target target, final int id, final ChangeListener listener)
    {
        addContextListener((ValueEventCurve) target, id, listener);
    }

    @Override
    public void assignContext(final com.drarovan.ramona.core.Target target, final int id, final com.drarovan.ramona.core.ChangeContext value)
    {
        assignContext((ValueEventCurve) target, id, value);
    }

    @Override
    public void setContext(final com.drarovan.ramona.core.Target target, final int id, final com.drarovan.ramona.core.ChangeContext value)
    {
        setContext((ValueEventCurve) target, id, value);
    }

    @Override
    protected void writeContext(final com.drarovan.ramona.core.Target target, final int id, final com.drarovan.ramona.core.ChangeContext context)
    {
        writeContext((ValueEventCurve) target, id, context);
    }

    @Override
    public com.drarovan.ramona.core.ChangeContext readContext(final com.drarovan.ramona.core.Target target, final int id)
    {
        return readContext((ValueEventCurve) target, id);
    }

    @Override
    protected com.drarovan.ramona.core.ChangeContext createInstance()
    {
        // Each call builds a new ValueEventCurve through createValue.
        return createValue();
    }

    @Override
    public void removeDoubleListener(final com.drarovan.ramona.core.Target target, final int id, final ChangeListener listener)
    {
        // Same cast-and-forward pattern for the double methods. A Target that is not a
        // ValueEventCurve throws ClassCastException before any id is checked.
        removeDoubleListener((ValueEventCurve) target, id, listener);
    }

    @Override
    public void addDoubleListener(final com.drarovan.ramona.core.Target target, final int id, final ChangeListener listener)
    {
        addDoubleListener((ValueEventCurve) target, id, listener);
    }

    @Override
    public void setDouble(final com.drarovan.ramona.core.Target target, final int id, final double value)
    {
        setDouble((ValueEventCurve) target, id, value);
    }

    @Override
    public void assignDouble(final com.drarovan.ramona.core.Target target, final int id, final double value)
    {
        assignDouble((ValueEventCurve) target, id, value);
    }

    @Override
    protected void writeDouble(final com.drarovan.ramona.core.Target target, final int id, final double value)
    {
        writeDouble((ValueEventCurve) target, id, value);
    }

    @Override
    public double readDouble(final com.drarovan.ramona.core.Target target, final int id)
    {
        // Reads of the line width and any superclass double settings arrive here and are forwarded
        // to the typed readDouble.
        return readDouble((ValueEventCurve) target, id);
    }
}
