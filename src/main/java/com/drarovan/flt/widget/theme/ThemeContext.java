/*
 * Builds its palette, panel library and both registries once per instance and offers no setters,
 * so every theme built from one context shares the same objects.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ColorPalette;
import unnamed.PanelLibrary;
import unnamed.StyleRegistry;
import unnamed.ToggleRegistry;

/**
 * What themes are built from and registered in: a colour palette, a panel library drawing on that
 * palette, and the button and toggle button style registries.
 */
public class ThemeContext
{
    public ColorPalette palette ()
    {
        return palette;
    }
    
    public PanelLibrary panelLibrary ()
    {
        return panelLibrary;
    }
    
    public StyleRegistry styleRegistry ()
    {
        return styleRegistry;
    }
    
    public ToggleRegistry toggleRegistry ()
    {
        return toggleRegistry;
    }
    
    private final ColorPalette palette = new ColorPalette ();
    
    /**
     * Field initializers run in declaration order, so palette is already set when it is passed
     * here; moving this line above palette would hand the library null.
     */
    private final PanelLibrary panelLibrary = new PanelLibrary (palette);
    
    private final StyleRegistry styleRegistry = new StyleRegistry ();
    
    private final ToggleRegistry toggleRegistry = new ToggleRegistry ();
}
