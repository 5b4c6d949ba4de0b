/*
 * Builds a named button panel theme from a ThemeContext. create constructs the object, runs init,
 * then finishInit, and checks that the result is ready. init reads the panel body fill and the
 * main panel border, builds a registered push button style, derives a toggle button style from it,
 * and passes all four to createPanel. Every palette key used for the push button starts with the
 * name given to create, so each theme name looks up its own keys.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ThemeElement;
import unnamed.Preconditions;
import unnamed.ButtonStateStyle;
import unnamed.Fill;
import unnamed.PanelBorder;
import unnamed.PanelLibrary;
import unnamed.ColorPalette;
import unnamed.ButtonStyle;
import unnamed.StyleRegistry;
import unnamed.ToggleButtonStyle;
import unnamed.ToggleRegistry;
import unnamed.SolidFill;

public class ButtonPanelTheme extends ThemeBase implements ThemeElement
{
    /**
     * Instance construction.
     */
    public static ButtonPanelTheme create (final ThemeContext context, final String name)
    {
        // The constructor is protected and empty. All setup happens in init, which has to run
        // before finishInit.
        final ButtonPanelTheme widget = new ButtonPanelTheme ();
        widget.init (context, name);
        widget.finishInit ();
        // The check runs only when assertions are enabled. With them off, the widget is returned
        // without any readiness test.
        assert Preconditions.check (widget.isReady ());
        return widget;
    }
    
    protected ButtonPanelTheme ()
    {
        
    }
    
    protected final void init (final ThemeContext context, final String name)
    {
        final ColorPalette palette = context.palette ();
        final PanelLibrary panels = context.panelLibrary ();
        final Fill panelBG = palette.getFill ("Panel body");
        final PanelBorder border = panels.getPanel ("Main panel");
        // The push button is built first because createToggleButton copies borders, text and
        // highlight fills from its normal and pressed states.
        final ButtonStyle pushButtonStyle = createPushButton (name, context);
        final ToggleButtonStyle toggleButtonStyle = createToggleButton (name, context, pushButtonStyle);
        createPanel (panelBG, border, pushButtonStyle, toggleButtonStyle);
    }
    
    private ButtonStyle createPushButton (final String name, final ThemeContext context)
    {
        final ColorPalette palette = context.palette ();
        final StyleRegistry styleRegistry = context.styleRegistry ();
        // For the name "Browser" the style is named "Browser / Push Button", and every palette key
        // below extends that prefix, as in "Browser / Push Button / Stroke Color".
        final ButtonStyle button = ButtonStyle.create (name + " / Push Button", context);
        styleRegistry.register (button);

        final ButtonStateStyle normalStyle = button.normal ();
        final ButtonStateStyle pressedStyle = button.pressed ();
        
        // Only the normal state gets a border here, built from the stroke fill, the highlight
        // fill, the palette default fill and 2.0. The pressed state is given no border in this
        // method.
        normalStyle.setBorder (PanelBorder.create (name, 
                palette.getFill (name + " / Push Button / Stroke Color", 50), 
                palette.getFill (name + " / Push Button / Highlight Color", 104),
                palette.getDefaultFill (), 
                2.0)
                );
        // These casts require the palette to return a SolidFill for these keys. Any other Fill
        // throws ClassCastException.
        normalStyle.setBackground ((SolidFill) palette.getFill (name + " / Push Button / Normal BG Color", 87));
        pressedStyle.setBackground ((SolidFill) palette.getFill (name + " / Push Button / Pressed BG Color", 65));
        
        normalStyle.setOpacity (0.03);
        pressedStyle.setOpacity (0.03);
        
        final Fill normalText = palette.getFill (name + " / Push Button / Normal Text Color", 210);
        final Fill pressedText = palette.getFill (name + " / Push Button / Pressed Text Color", 148);

        normalStyle.setText (normalText);
        pressedStyle.setText (pressedText);
        
        // Each state's text fill is reused as its highlight, so the text keys must also resolve to
        // SolidFill instances or these casts throw.
        normalStyle.setHighlight ((SolidFill) normalText);
        pressedStyle.setHighlight ((SolidFill) pressedText);
        
        return button;
    }
    
    private ToggleButtonStyle createToggleButton (final String name, final ThemeContext context, final ButtonStyle basic)
    {
        final ToggleRegistry toggleRegistry = context.toggleRegistry ();
        final ColorPalette palette = context.palette ();
        
        final ToggleButtonStyle style = ToggleButtonStyle.create (name + " / Toggle Button", context);
        toggleRegistry.register (style);
        
        final ButtonStyle toggledStyle = style.getToggled ();
        
        /*
         * Define toggled style.
         */
        
        final ButtonStateStyle toggledNormal = toggledStyle.normal ();
        final ButtonStateStyle toggledPressed = toggledStyle.pressed ();
        
        // The toggled look is taken from the push button state by state, normal from normal and
        // pressed from pressed, so the push button style must already be configured when this
        // runs.
        toggledNormal.setBorder (basic.normal ().getBorder ());
        toggledPressed.setBorder (basic.pressed ().getBorder ());
        
        toggledNormal.setBackground (basic.normal ().normal ());
        toggledPressed.setBackground (basic.pressed ().normal ());
        
        style.setIcon (basic.normal ().icon ());
        
        toggledNormal.setText (basic.normal ().getText ());
        toggledPressed.setText (basic.pressed ().getText ());
        
        toggledNormal.setHighlight (basic.normal ().getHighlight ());
        toggledPressed.setHighlight (basic.pressed ().getHighlight ());
        
        /*
         * Define button style.
         */
        
        final ButtonStateStyle normalStyle = style.getButton ().normal ();
        // The untoggled button uses library-wide values rather than name-keyed palette entries:
        // the default border, the palette background, the secondary colour for text and highlight,
        // and opacity 0.0. Only its normal state is set here.
        normalStyle.setBorder (context.panelLibrary ().defaultBorder ());
        normalStyle.setBackground ((SolidFill) palette.getBackground ());
        normalStyle.setText (palette.getSecondary ());
        normalStyle.setHighlight ((SolidFill)(palette.getSecondary ()));
        normalStyle.setOpacity (0.0);
        style.getButton ().setGlyph (normalStyle.getGlyph ());
       
        return style;
    }
}
