/*
 * Stores a panel background, a border and two button styles, all handed over in one createPanel
 * call, plus a ready flag that finishInit raises. The two steps are independent. Nothing here
 * checks ready, so the getters return null until createPanel runs, and isReady says nothing about
 * whether it did.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ButtonStyle;
import unnamed.Fill;
import unnamed.PanelBorder;
import unnamed.ToggleButtonStyle;

/**
 * Base of the theme elements. A subclass sets its parts in init; finishInit then marks it ready.
 */
public abstract class ThemeBase
{
    protected ThemeBase ()
    {
        
    }
    
    /**
     * Sets the panel's background and border and the button styles shown on it.
     */
    protected final void createPanel (final Fill background, final PanelBorder border, final ButtonStyle pushButtonStyle, final ToggleButtonStyle toggleButtonStyle)
    {
        this.background = background;
        this.border = border;
        this.pushButtonStyle = pushButtonStyle;
        this.toggleButtonStyle = toggleButtonStyle;
    }
    
    /**
     * Not final, so an override that skips super leaves isReady false; nothing here ever lowers
     * the flag again.
     */
    protected void finishInit ()
    {
        ready = true;
    }
    
    public boolean isReady ()
    {
        return ready;
    }
    
    public Fill getBackground ()
    {
        return background;
    }
    
    public PanelBorder getBorder ()
    {
        return border;
    }
    
    public ButtonStyle getPushButtonStyle ()
    {
        return pushButtonStyle;
    }
    
    public ToggleButtonStyle getToggleButtonStyle ()
    {
        return toggleButtonStyle;
    }
    
    private Fill background;
    
    private PanelBorder border;
    
    private ButtonStyle pushButtonStyle;
    
    private ToggleButtonStyle toggleButtonStyle;
    
    private boolean ready;
}
