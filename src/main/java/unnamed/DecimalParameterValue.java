/*
 * An immutable wrapper: the double is fixed at construction and only read afterwards.
 */
package unnamed;

/**
 * The value a decimal parameter holds, before modulation.
 */
public class DecimalParameterValue
{
   private final double mValue;

   public DecimalParameterValue(double value)
   {
      mValue = value;
   }

   public double getValue()
   {
      return mValue;
   }
}
