/*
 * Stores one grey level, fixed at construction.
 */
package unnamed;

/**
 * A fill of one grey level, 0 (black) to 255 (white).
 */
public class SolidFill extends Fill
{
    public SolidFill (final int grey)
    {
        // Checked only with assertions enabled; otherwise a value such as 300 is stored unchanged.
        assert Assertions.check (grey >= 0 && grey <= 255);
        this.grey = grey;
    }
    
    public int getGrey ()
    {
        return grey;
    }
    
    private final int grey;
}
