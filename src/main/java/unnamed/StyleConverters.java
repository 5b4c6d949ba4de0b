/*
 * Has one shared instance, DEFAULT; the private constructor prevents any other.
 */
package unnamed;

/**
 * The converters style settings are stored and shown with.
 */
public final class StyleConverters
{
    public static final StyleConverters DEFAULT = new StyleConverters ();
    
    private StyleConverters ()
    {
    }
}
