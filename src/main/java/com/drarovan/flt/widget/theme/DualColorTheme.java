/*
 * Wraps a pair of fills as a theme element: create builds the object, stores both fills through
 * setFills in init, then calls finishInit.
 */
package com.drarovan.flt.widget.theme;

import unnamed.PairThemeElement;
import unnamed.Fill;
import unnamed.Assertions;

public class DualColorTheme extends FillThemeBase implements PairThemeElement
{
    /**
     * Instance construction.
     */
    public static DualColorTheme create (final Fill first, final Fill second)
    {
        final DualColorTheme widget = new DualColorTheme ();
        widget.init (first, second);
        widget.finishInit ();
        // The readiness check runs only when assertions are enabled.
        assert Assertions.check (widget.isReady ());
        return widget;
    }
    
    protected DualColorTheme ()
    {
        
    }
    
    protected final void init (final Fill first, final Fill second)
    {
        setFills (first, second);
    }
}
