/*
 * Stores an int setting's bounds and optional default, fixed at construction; name, id, owner and
 * flags go to SettingDefinition.
 */
package unnamed;

/**
 * An int setting with an optional default (null where absent), bounded to min..max.
 */
public class IntSetting extends SettingDefinition
{
   public IntSetting(final String name, final int id, final Object owner, final Integer defaultValue, final int flags,
                     final int min, final int max)
   {
      super(name, id, owner, flags);
      // The default is boxed so that a missing default can be null rather than a number.
      this.defaultValue = defaultValue;
      this.min = min;
      this.max = max;
   }

   public Integer getDefaultValue()
   {
      return defaultValue;
   }

   public int getMin()
   {
      return min;
   }

   public int getMax()
   {
      return max;
   }

   private final Integer defaultValue;

   private final int min;

   private final int max;
}
