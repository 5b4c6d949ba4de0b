package unnamed;

/**
 * A symbol drawn on a button.
 */
public class Glyph
{
}
