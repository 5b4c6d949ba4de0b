/*
 * Fills live in a HashMap that fills lazily; each named getter passes its own grey level, so the
 * default fill is grey 128.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Fills by key. A key is given a fill the first time a grey level is passed for it, and keeps
 * that fill afterwards.
 */
public class ColorPalette
{
    /**
     * The fill held for the key, or the default fill if the palette holds none.
     */
    public Fill getFill (final String key)
    {
        final Fill fill = fills.get (key);
        // An unknown key returns the default fill but is not stored, so a later getFill(key, grey)
        // still makes its own fill.
        return fill != null ? fill : getDefaultFill ();
    }
    
    /**
     * The fill held for the key; a key not held yet gets a new solid fill of the grey level.
     */
    public Fill getFill (final String key, final int grey)
    {
        // The grey counts only on first use: ("Background", 32) followed by ("Background", 200)
        // returns the grey-32 fill both times.
        return fills.computeIfAbsent (key, k -> new SolidFill (grey));
    }
    
    public Fill getDefaultFill ()
    {
        return getFill ("Default", 128);
    }
    
    public Fill getBackground ()
    {
        return getFill ("Background", 32);
    }
    
    public Fill getSecondary ()
    {
        return getFill ("Secondary", 176);
    }
    
    private final Map<String, Fill> fills = new HashMap<> ();
}
