/*
 * Stores a boolean as a normalized value of 0 or 1 and reads it back by comparing against 0.5.
 */
package unnamed;

/**
 * A boolean parameter: on while its normalized value is at least one half.
 */
public class ModulatedBooleanAtom extends ValueAtom
{
   public ModulatedBooleanAtom(boolean defaultValue)
   {
      super(defaultValue ? 1 : 0);
   }

   public BooleanParameterValue getParameterValue()
   {
      // Reads the unmodulated value, so modulation never changes the reported parameter value;
      // exactly 0.5 counts as on.
      return new BooleanParameterValue(getNormalizedValue() >= 0.5);
   }

   /**
    * The state with the modulation applied.
    */
   public boolean getValue()
   {
      return getModulatedValue() >= 0.5;
   }
}
