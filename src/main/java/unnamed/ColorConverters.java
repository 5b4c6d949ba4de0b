/*
 * One shared instance, reached through DEFAULT; the private constructor allows no other.
 */
package unnamed;

/**
 * The converters colour settings are stored and shown with.
 */
public final class ColorConverters
{
    public static final ColorConverters DEFAULT = new ColorConverters ();
    
    private ColorConverters ()
    {
    }
}
