/*
 * Checks that ButtonPanelTheme.create builds a push button style and a toggle button style from
 * the context's palette, registers them under names prefixed by the theme name, and wires the
 * panel background and border. Palette fills are keyed by strings such as "Main / Push Button /
 * Highlight Color". getFill(key, grey) creates a fill only for a key the palette does not yet
 * hold. The toggled states of the toggle style reuse the push style's state objects, while its
 * untoggled state takes the context's default border, background and secondary fills.
 */
package com.drarovan.flt.widget.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.ButtonStateStyle;
import unnamed.ButtonStyle;
import unnamed.ColorPalette;
import unnamed.Fill;
import unnamed.SolidFill;
import unnamed.ToggleButtonStyle;

public class ButtonPanelThemeTest
{
    @Test
    public void createRegistersBothStylesFromThePaletteAndBuildsThePanel ()
    {
        final ThemeContext context = new ThemeContext ();
        final ColorPalette palette = context.palette ();

        final ButtonPanelTheme theme = ButtonPanelTheme.create (context, "Main");

        // Registry names join the theme name and the style name with " / ", so "Main" gives "Main
        // / Push Button".
        final ButtonStyle push = context.styleRegistry ().get ("Main / Push Button");
        final ToggleButtonStyle toggle = context.toggleRegistry ().get ("Main / Toggle Button");
        assertTrue (theme.isReady ());
        assertSame (push, theme.getPushButtonStyle ());
        assertSame (toggle, theme.getToggleButtonStyle ());
        assertSame (palette.getFill ("Panel body"), theme.getBackground ());
        assertSame (context.panelLibrary ().getPanel ("Main panel"), theme.getBorder ());

        final ButtonStateStyle normal = push.normal ();
        final ButtonStateStyle pressed = push.pressed ();
        // The grey levels and the opacity below are the exact values create passes, so changing
        // any of them in the theme must change this test.
        assertEquals (50, ((SolidFill) normal.getBorder ().getStroke ()).getGrey ());
        assertSame (palette.getFill ("Main / Push Button / Highlight Color"), normal.getBorder ().getHighlight ());
        assertEquals (87, normal.normal ().getGrey ());
        assertEquals (65, pressed.normal ().getGrey ());
        assertEquals (0.03, pressed.getOpacity (), 0.0);
        assertEquals (210, ((SolidFill) normal.getText ()).getGrey ());
        // Normal text and its highlight are one fill object, not two equal ones.
        assertSame (normal.getText (), normal.getHighlight ());
        assertSame (palette.getFill ("Main / Push Button / Pressed Text Color"), pressed.getHighlight ());

        // The toggled states copy the push states.
        for (final ButtonStateStyle[] states : new ButtonStateStyle[][] {
                { normal, toggle.getToggled ().normal () }, { pressed, toggle.getToggled ().pressed () } })
        {
            assertSame (states[0].getBorder (), states[1].getBorder ());
            assertSame (states[0].normal (), states[1].normal ());
            assertSame (states[0].getText (), states[1].getText ());
            assertSame (states[0].getHighlight (), states[1].getHighlight ());
        }

        final ButtonStateStyle untoggled = toggle.getButton ().normal ();
        assertSame (context.panelLibrary ().defaultBorder (), untoggled.getBorder ());
        assertSame (palette.getBackground (), untoggled.normal ());
        assertSame (palette.getSecondary (), untoggled.getText ());
        assertEquals (0.0, untoggled.getOpacity (), 0.0);
    }

    /**
     * A fill already held under a key wins over the grey the theme passes. The fill made with 5 is
     * returned for the theme's request and again for a later request with 99.
     */
    @Test
    public void paletteKeepsTheFillItAlreadyHoldsForAKey ()
    {
        final ThemeContext context = new ThemeContext ();
        final Fill held = context.palette ().getFill ("Main / Push Button / Normal Text Color", 5);

        final ButtonStateStyle normal = ButtonPanelTheme.create (context, "Main").getPushButtonStyle ().normal ();

        // The theme passes 210 for this key, but the fill held first is reused, not replaced.
        assertSame (held, normal.getText ());
        assertEquals (5, ((SolidFill) normal.getText ()).getGrey ());
        assertSame (held, context.palette ().getFill ("Main / Push Button / Normal Text Color", 99));
    }
}
