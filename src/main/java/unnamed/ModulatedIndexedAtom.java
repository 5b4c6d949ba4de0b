/*
 * Reuses the integer range 0..count-1, so a count of 4 allows the indices 0 to 3.
 */
package unnamed;

/**
 * A parameter that picks one of count choices by index.
 */
public class ModulatedIndexedAtom extends ModulatedIntegerAtom
{
   public ModulatedIndexedAtom(int count,
                               int defaultIndex)
   {
      super(0, count - 1, defaultIndex);
   }
}
