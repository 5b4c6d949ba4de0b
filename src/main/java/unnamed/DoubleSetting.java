/*
 * Passes name, id, owner and flags to SettingDefinition and keeps the default and both bounds as
 * boxed Doubles. Any of them may be null, so callers check a getter's result before unboxing it; a
 * setting with no upper bound returns null from getMax.
 */
package unnamed;

/**
 * A double setting with an optional default and optional bounds (null where absent).
 */
public class DoubleSetting extends SettingDefinition
{
   public DoubleSetting(final String name, final int id, final Object owner, final Double defaultValue, final int flags,
                        final Double min, final Double max)
   {
      super(name, id, owner, flags);
      this.defaultValue = defaultValue;
      this.min = min;
      this.max = max;
   }

   public Double getDefaultValue()
   {
      return defaultValue;
   }

   public Double getMin()
   {
      return min;
   }

   public Double getMax()
   {
      return max;
   }

   private final Double defaultValue;

   private final Double min;

   private final Double max;
}
