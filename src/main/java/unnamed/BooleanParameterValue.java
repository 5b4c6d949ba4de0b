/*
 * An immutable wrapper: the boolean is fixed at construction and only read afterwards.
 */
package unnamed;

/**
 * The value a boolean parameter holds, before modulation.
 */
public class BooleanParameterValue
{
   private final boolean mValue;

   public BooleanParameterValue(boolean value)
   {
      mValue = value;
   }

   public boolean getValue()
   {
      return mValue;
   }
}
