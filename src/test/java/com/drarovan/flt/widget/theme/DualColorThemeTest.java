/*
 * Checks that DualColorTheme.create is ready at once and hands back the very two fill objects it
 * was given, in the same order.
 */
package com.drarovan.flt.widget.theme;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.Fill;
import unnamed.SolidFill;

public class DualColorThemeTest
{
    @Test
    public void dualColorThemeHoldsBothFills ()
    {
        final Fill first = new SolidFill (10);
        final Fill second = new SolidFill (200);

        final DualColorTheme theme = DualColorTheme.create (first, second);

        assertTrue (theme.isReady ());
        assertSame (first, theme.getFirst ());
        assertSame (second, theme.getSecond ());
    }
}
