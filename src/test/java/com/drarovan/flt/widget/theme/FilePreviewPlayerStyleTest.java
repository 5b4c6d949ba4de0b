/*
 * Tests FilePreviewPlayerStyle, a singleton that declares two settings and reads and writes them
 * on a player instance by setting id. Id 9466 routes to the preview button style field and id 9467
 * to the play-in-tempo button style field. setContext stores the value and notifies listeners with
 * a ValueEvent keyed by the setting object, while assignContext and writeContext only store. The
 * singleton is shared between tests, so populate runs after reset.
 */
package com.drarovan.flt.widget.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.drarovan.ramona.core.Target;
import com.drarovan.ramona.core.ValueEvent;

import unnamed.ChangeListener;
import unnamed.SettingDefinition;
import unnamed.ToggleButtonStyle;

public class FilePreviewPlayerStyleTest
{
    private static final FilePreviewPlayerStyle STYLE = FilePreviewPlayerStyle.INSTANCE;

    @Test
    public void populateDeclaresBothSettingsOnce()
    {
        // reset clears earlier declarations, so the count below does not depend on test order. The
        // second populate adds nothing.
        STYLE.reset();
        STYLE.populate();
        STYLE.populate();

        final List all = STYLE.settings().getDefaults().getAll();
        assertEquals(2, all.size());
        assertEquals(9466, ((SettingDefinition) all.get(0)).getId());
        assertEquals(9467, ((SettingDefinition) all.get(1)).getId());
        assertSame(STYLE, ((SettingDefinition) all.get(0)).getOwner());
    }

    @Test
    public void contextsReachThePlayerByIdAndOnlySetTellsListeners()
    {
        // createInstance gives a FilePreviewPlayer, which is the Target the context calls operate
        // on.
        final Target player = (Target) STYLE.createInstance();
        final List<ValueEvent> events = new ArrayList<>();
        final ChangeListener<ValueEvent> listener = events::add;
        final ToggleButtonStyle first = ToggleButtonStyle.create("First", new ThemeContext());
        final ToggleButtonStyle second = ToggleButtonStyle.create("Second", new ThemeContext());
        final ToggleButtonStyle third = ToggleButtonStyle.create("Third", new ThemeContext());

        assertTrue(player instanceof FilePreviewPlayer);
        STYLE.addContextListener(player, 9466, listener);
        STYLE.setContext(player, 9466, first);
        assertSame(first, STYLE.readContext(player, 9466));
        assertEquals(1, events.size());
        assertSame(STYLE.previewButtonStyleSetting(), events.get(0).getKey());
        assertSame(first, events.get(0).getNewValue());

        // Both calls store silently, so the event count stays at one while the stored value ends
        // as the last one written.
        STYLE.assignContext(player, 9466, second);
        STYLE.writeContext(player, 9466, third);
        assertSame(third, STYLE.readContext(player, 9466));
        assertEquals(1, events.size());

        // After removal the listener receives nothing, even from setContext.
        STYLE.removeContextListener(player, 9466, listener);
        STYLE.setContext(player, 9466, first);
        assertEquals(1, events.size());

        // The play-in-tempo style has its own field and listeners.
        STYLE.addContextListener(player, 9467, listener);
        // Setting 9467 leaves the preview style at first, so neither id writes the other's field.
        // The same listener, registered again for this id, receives its event.
        STYLE.setContext(player, 9467, second);
        assertSame(second, ((FilePreviewPlayer) player).getPlayInTempoButtonStyle());
        assertSame(first, ((FilePreviewPlayer) player).getPreviewButtonStyle());
        assertEquals(2, events.size());
    }
}
