/*
 * Keeps a whole-number range as a normalized value and rounds back to the nearest whole step on
 * every read.
 */
package unnamed;

import com.drarovan.ramona.core.IntegerParameterValue;

/**
 * A whole-number parameter in [min, max].
 */
public class ModulatedIntegerAtom extends ValueAtom
{
   private final int mMin;
   private final int mMax;

   public ModulatedIntegerAtom(int min,
                               int max,
                               int defaultValue)
   {
      // The cast forces floating-point division: with min 0, max 4 and default 1 it gives 0.25
      // rather than the integer 0.
      super((double) (defaultValue - min) / (max - min));
      assert Assertions.checkInvariant(max > min);
      mMin = min;
      mMax = max;
   }

   public IntegerParameterValue getParameterValue()
   {
      return new IntegerParameterValue(toValue(getNormalizedValue()));
   }

   /**
    * The value with the modulation applied.
    */
   public double getCurrentValue()
   {
      return toValue(getModulatedValue());
   }

   private int toValue(double normalized)
   {
      // Rounds to the nearest step: 0.3 on 0..4 gives round(1.2) = 1, so the result is 0 + 1 = 1.
      return mMin + (int) Math.round(normalized * (mMax - mMin));
   }
}
