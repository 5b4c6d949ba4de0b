/*
 * Each of the three settings has a firing setter, a raw setter and its own listener list. A firing
 * setter stores the value first. Only when the value changed does it build a PropertyEvent keyed
 * by the matching setting of ValueEventCurveStyle.INSTANCE and pass that event, with the new and
 * old values, to the setting's list. The raw setters change the field and send no event. The
 * colour raw setters accept any Fill, while the firing ones take only SolidFill.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.PropertyEvent;
import com.drarovan.ramona.core.Target;

import unnamed.ChangeListener;
import unnamed.Fill;
import unnamed.ListenerList;
import unnamed.SolidFill;

/**
 * The look of a value event curve: stroke and fill colours and line width. The firing setters tell
 * the value's listeners of a change, with the setting as the event key; the raw setters only
 * store.
 */
public class ValueEventCurve extends ChangeContext implements Target
{
    public double getLineWidth()
    {
        return lineWidth;
    }

    public void setLineWidth(final double width)
    {
        final double old = lineWidth;
        lineWidth = width;
        // Compared with !=, so setting the same width again fires nothing, while a NaN width fires
        // every time, since NaN never equals itself.
        if (old != width)
        {
            lineWidthListeners.fireValueChanged(new PropertyEvent(this, ValueEventCurveStyle.INSTANCE.lineWidthSetting()), width, old);
        }
    }

    public void setLineWidthRaw(final double width)
    {
        lineWidth = width;
    }

    public void addLineWidthListener(final ChangeListener listener)
    {
        lineWidthListeners.addListener(listener);
    }

    public void removeLineWidthListener(final ChangeListener listener)
    {
        lineWidthListeners.removeListener(listener);
    }

    public Fill getStrokeColor()
    {
        return strokeColor;
    }

    /**
     * Sets the stroke colour and tells the stroke listeners.
     */
    public void setStrokeColor(final SolidFill color)
    {
        final Fill old = strokeColor;
        strokeColor = color;
        // Reference comparison: a different SolidFill object holding the same colour still fires.
        if (old != color)
        {
            strokeListeners.fireValueChanged(new PropertyEvent(this, ValueEventCurveStyle.INSTANCE.strokeColorSetting()), color, old);
        }
    }

    /**
     * Sets the stroke colour without telling anyone.
     */
    public void setStrokeColorValue(final Fill color)
    {
        strokeColor = color;
    }

    public void addStrokeListener(final ChangeListener listener)
    {
        strokeListeners.addListener(listener);
    }

    public void removeStrokeListener(final ChangeListener listener)
    {
        strokeListeners.removeListener(listener);
    }

    public Fill getFillColor()
    {
        return fillColor;
    }

    public void setFillColor(final SolidFill color)
    {
        final Fill old = fillColor;
        fillColor = color;
        if (old != color)
        {
            fillListeners.fireValueChanged(new PropertyEvent(this, ValueEventCurveStyle.INSTANCE.fillColorSetting()), color, old);
        }
    }

    /**
     * Sets the fill colour without telling anyone.
     */
    public void setFillColorValue(final Fill color)
    {
        fillColor = color;
    }

    public void addFillListener(final ChangeListener listener)
    {
        fillListeners.addListener(listener);
    }

    public void removeFillListener(final ChangeListener listener)
    {
        fillListeners.removeListener(listener);
    }

    /**
     * Starts at the line_width setting's default.
     */
    double lineWidth = 1.2;

    /**
     * Neither colour has an initializer, so both start null and their getters return null until a
     * setter runs.
     */
    Fill strokeColor;

    Fill fillColor;

    /**
     * SnapshotFactory skips fields whose names end in Listeners, so a copy of this object would
     * start with the empty lists its own initializers create.
     */
    private final ListenerList lineWidthListeners = new ListenerList();

    private final ListenerList strokeListeners = new ListenerList();

    private final ListenerList fillListeners = new ListenerList();
}
