/*
 * Holds the name given at construction and returns it from every get, null included.
 */
package unnamed;

/**
 * A name that never changes.
 */
public class ConstantNameValue implements NameValue
{
   private final String mName;

   public ConstantNameValue(String name)
   {
      mName = name;
   }

   @Override
   public String get()
   {
      return mName;
   }
}
