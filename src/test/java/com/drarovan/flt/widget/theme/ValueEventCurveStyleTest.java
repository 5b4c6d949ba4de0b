/*
 * Tests ValueEventCurveStyle, a singleton that declares three settings for a ValueEventCurve. Ids
 * 9543 and 9544 hold the stroke and fill colours and go through the context calls; 9545 holds the
 * line width and goes through the double calls. As in FilePreviewPlayerStyle, the set calls store
 * and notify, the assign and write calls only store, and a removed listener hears nothing. An id
 * that a method does not handle ends in IllegalArgumentException.
 */
package com.drarovan.flt.widget.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.drarovan.ramona.core.Target;
import com.drarovan.ramona.core.ValueEvent;

import unnamed.ChangeListener;
import unnamed.SettingDefinition;
import unnamed.SolidFill;

public class ValueEventCurveStyleTest
{
    private static final ValueEventCurveStyle STYLE = ValueEventCurveStyle.INSTANCE;

    @Test
    public void populateDeclaresStrokeFillAndLineWidth()
    {
        // Calling reset before populate keeps the singleton's declarations from earlier tests out
        // of the count.
        STYLE.reset();
        STYLE.populate();

        final List all = STYLE.settings().getDefaults().getAll();
        assertEquals(3, all.size());
        assertEquals(9543, ((SettingDefinition) all.get(0)).getId());
        assertEquals(9544, ((SettingDefinition) all.get(1)).getId());
        // The line width setting is declared last, after both colour settings.
        assertSame(STYLE.lineWidthSetting(), all.get(2));
        assertEquals(1.2, STYLE.lineWidthSetting().getDefaultValue(), 0.0);
        // A fresh instance reads the declared default, 1.2, before anything is set.
        assertEquals(1.2, STYLE.readDouble((Target) STYLE.createInstance(), 9545), 0.0);
    }

    @Test
    public void coloursReachTheCurveById()
    {
        final Target curve = (Target) STYLE.createInstance();
        final List<ValueEvent> events = new ArrayList<>();
        final ChangeListener<ValueEvent> listener = events::add;
        final SolidFill stroke = new SolidFill(20);
        final SolidFill fill = new SolidFill(220);

        assertTrue(curve instanceof ValueEventCurve);
        STYLE.addContextListener(curve, 9543, listener);
        STYLE.addContextListener(curve, 9544, listener);
        STYLE.setContext(curve, 9543, stroke);
        STYLE.setContext(curve, 9544, fill);
        assertSame(stroke, STYLE.readContext(curve, 9543));
        assertSame(fill, STYLE.readContext(curve, 9544));
        assertEquals(2, events.size());
        // The first event comes from id 9543, which ties that id to the stroke colour setting.
        assertSame(STYLE.strokeColorSetting(), events.get(0).getKey());

        // Swapping the colours with assign and write changes the stored values but fires no event.
        STYLE.assignContext(curve, 9543, fill);
        STYLE.writeContext(curve, 9544, stroke);
        assertSame(fill, STYLE.readContext(curve, 9543));
        assertSame(stroke, STYLE.readContext(curve, 9544));
        assertEquals(2, events.size());

        STYLE.removeContextListener(curve, 9543, listener);
        STYLE.setContext(curve, 9543, stroke);
        assertEquals(2, events.size());
    }

    @Test
    public void onlySetTellsLineWidthListeners()
    {
        // A new ValueEventCurve starts at the default width, which is why the first event reports
        // 1.2 as its old value.
        final Target curve = new ValueEventCurve();
        final List<ValueEvent> events = new ArrayList<>();
        final ChangeListener<ValueEvent> listener = events::add;
        STYLE.addDoubleListener(curve, 9545, listener);

        STYLE.setDouble(curve, 9545, 2.0);
        assertEquals(2.0, STYLE.readDouble(curve, 9545), 0.0);
        assertEquals(1, events.size());
        assertSame(STYLE.lineWidthSetting(), events.get(0).getKey());
        assertEquals(2.0, events.get(0).getNewValue());
        assertEquals(1.2, events.get(0).getOldValue());

        // assignDouble and writeDouble store silently, so after two more writes the count is still
        // one.
        STYLE.assignDouble(curve, 9545, 3.0);
        assertEquals(3.0, STYLE.readDouble(curve, 9545), 0.0);
        STYLE.writeDouble(curve, 9545, 4.0);
        assertEquals(4.0, STYLE.readDouble(curve, 9545), 0.0);
        assertEquals(1, events.size());

        STYLE.removeDoubleListener(curve, 9545, listener);
        STYLE.setDouble(curve, 9545, 5.0);
        assertEquals(1, events.size());
    }

    @Test
    public void unknownIdReachesTheBase()
    {
        // Each call pairs an id with a method that does not take it. The last call shows that
        // FilePreviewPlayerStyle does not know 9545 either. fail() throws an AssertionError that
        // the catch does not take, so any call that returns normally fails the test.
        final Target curve = new ValueEventCurve();
        final ChangeListener listener = event -> { };
        // 9466 is no id of this style; the colour ids are not handled by the line-width
        // listener calls, nor line width by the colour ones.
        final Runnable[] calls = {
                () -> STYLE.readContext(curve, 9466),
                () -> STYLE.setDouble(curve, 9543, 1.0),
                () -> STYLE.assignDouble(curve, 9544, 1.0),
                () -> STYLE.addDoubleListener(curve, 9543, listener),
                () -> STYLE.addContextListener(curve, 9545, listener),
                () -> FilePreviewPlayerStyle.INSTANCE.setContext(new FilePreviewPlayer(), 9545, null)
        };
        for (final Runnable call : calls)
        {
            try
            {
                call.run();
                fail();
            }
            catch (final IllegalArgumentException expected)
            {
                // The base handles no id.
            }
        }
    }
}
