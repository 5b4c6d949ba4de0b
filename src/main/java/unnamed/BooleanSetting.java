/*
 * Passes name, id, owner and flags to SettingDefinition and keeps only the default, fixed at
 * construction.
 */
package unnamed;

/**
 * A boolean setting with its default.
 */
public class BooleanSetting extends SettingDefinition
{
   public BooleanSetting(final String name, final int id, final Object owner, final boolean defaultValue, final int flags)
   {
      super(name, id, owner, flags);
      this.defaultValue = defaultValue;
   }

   public boolean getDefaultValue()
   {
      return defaultValue;
   }

   private final boolean defaultValue;
}
