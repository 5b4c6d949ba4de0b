/*
 * Maps a decimal range onto the normalized scale that ValueAtom holds, converting the default in
 * once and every read back out through toValue.
 */
package unnamed;

/**
 * A decimal parameter in [min, max].
 */
public class ModulatedDecimalAtom extends ValueAtom
{
   private final double mMin;
   private final double mMax;

   public ModulatedDecimalAtom(double min,
                               double max,
                               double defaultValue)
   {
      // With min -12, max 12 and default 0, the stored normalized value is 12 / 24 = 0.5.
      super((defaultValue - min) / (max - min));
      assert Assertions.checkInvariant(max > min);
      mMin = min;
      mMax = max;
   }

   public DecimalParameterValue getParameterValue()
   {
      return new DecimalParameterValue(toValue(getNormalizedValue()));
   }

   /**
    * The value with the modulation applied.
    */
   public double getCurrentValue()
   {
      return toValue(getModulatedValue());
   }

   private double toValue(double normalized)
   {
      // The inverse of the constructor's mapping: 0.5 on -12..12 gives -12 + 0.5 * 24 = 0.
      return mMin + normalized * (mMax - mMin);
   }
}
