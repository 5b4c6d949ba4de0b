/*
 * An immutable border built only through the static create method, which passes its arguments
 * unchanged to the private constructor.
 */
package unnamed;

/**
 * The border of a panel: stroke, highlight and fill, and the stroke width.
 */
public class PanelBorder
{
    /**
     * Every call builds a new border; PanelLibrary caches them by name, so borders fetched through
     * it are shared.
     */
    public static PanelBorder create (final String name, final Fill stroke, final Fill highlight, final Fill fill, final double width)
    {
        return new PanelBorder (name, stroke, highlight, fill, width);
    }
    
    private PanelBorder (final String name, final Fill stroke, final Fill highlight, final Fill fill, final double width)
    {
        this.name = name;
        this.stroke = stroke;
        this.highlight = highlight;
        this.fill = fill;
        this.width = width;
    }
    
    public String getName ()
    {
        return name;
    }
    
    public Fill getStroke ()
    {
        return stroke;
    }
    
    public Fill getHighlight ()
    {
        return highlight;
    }
    
    /**
     * All fields are final, so a border never changes after create returns.
     */
    private final String name;
    
    private final Fill stroke;
    
    private final Fill highlight;
    
    private final Fill fill;
    
    private final double width;
}
