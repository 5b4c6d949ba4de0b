/*
 * Builds each border on first request and caches it, so later requests for the same name return
 * the same object.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Panel borders by name. A name asked for the first time gets a border of width 1.0 whose
 * colours come from the palette under keys built from the name.
 */
public class PanelLibrary
{
    public PanelLibrary (final ColorPalette palette)
    {
        this.palette = palette;
    }
    
    public PanelBorder getPanel (final String name)
    {
        // For the name "Default" the palette keys are "Default / Stroke Color" and "Default /
        // Highlight Color", and the numbers 60 and 100 are passed along as given.
        return panels.computeIfAbsent (name, n -> PanelBorder.create (n,
                palette.getFill (n + " / Stroke Color", 60),
                palette.getFill (n + " / Highlight Color", 100),
                palette.getDefaultFill (),
                1.0));
    }
    
    public PanelBorder defaultBorder ()
    {
        // Goes through the cache, so repeated calls share one border.
        return getPanel ("Default");
    }
    
    private final ColorPalette palette;
    
    private final Map<String, PanelBorder> panels = new HashMap<> ();
}
