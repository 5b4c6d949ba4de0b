/*
 * A mutable holder for one button state's look. Every field starts null except opacity, which
 * starts at 1.0, and each setter stores what it is given without checks.
 */
package unnamed;

/**
 * The look of a button in one state: border, background, opacity, text and highlight fills, icon
 * and glyph.
 */
public class ButtonStateStyle
{
    public PanelBorder getBorder ()
    {
        return border;
    }
    
    /**
     * Setters accept null, which clears that part of the look.
     */
    public void setBorder (final PanelBorder border)
    {
        this.border = border;
    }
    
    /**
     * The background fill.
     */
    public SolidFill normal ()
    {
        return background;
    }
    
    public void setBackground (final SolidFill background)
    {
        this.background = background;
    }
    
    public double getOpacity ()
    {
        return opacity;
    }
    
    public void setOpacity (final double opacity)
    {
        this.opacity = opacity;
    }
    
    public Fill getText ()
    {
        return text;
    }
    
    public void setText (final Fill text)
    {
        this.text = text;
    }
    
    public SolidFill getHighlight ()
    {
        return highlight;
    }
    
    public void setHighlight (final SolidFill highlight)
    {
        this.highlight = highlight;
    }
    
    /**
     * Nothing in the class assigns icon or glyph, so both getters return null.
     */
    public Glyph icon ()
    {
        return icon;
    }
    
    public Glyph getGlyph ()
    {
        return glyph;
    }
    
    private PanelBorder border;
    
    private SolidFill background;
    
    /**
     * Defaults to fully opaque; setOpacity accepts any double, with no clamping to 0..1.
     */
    private double opacity = 1.0;
    
    private Fill text;
    
    private SolidFill highlight;
    
    private Glyph icon;
    
    private Glyph glyph;
}
