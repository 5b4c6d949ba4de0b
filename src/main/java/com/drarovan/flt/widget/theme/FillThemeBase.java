/*
 * Holds two fills that a subclass stores together through setFills; both getters return null until
 * that call has run.
 */
package com.drarovan.flt.widget.theme;

import unnamed.Fill;

/**
 * Base of the theme elements made of two fills.
 */
public abstract class FillThemeBase extends ThemeBase
{
    protected FillThemeBase ()
    {
        
    }
    
    /**
     * Final, so subclasses cannot change how the pair is stored; a later call replaces both fills
     * at once.
     */
    protected final void setFills (final Fill first, final Fill second)
    {
        this.first = first;
        this.second = second;
    }
    
    public Fill getFirst ()
    {
        return first;
    }
    
    public Fill getSecond ()
    {
        return second;
    }
    
    private Fill first;
    
    private Fill second;
}
