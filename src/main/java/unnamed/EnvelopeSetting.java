/*
 * Passes name, id, owner and flags to SettingDefinition and keeps the option type and the default
 * option, both fixed at construction. getType returns the descriptor whose getOption turns an id
 * back into an option.
 */
package unnamed;

import com.drarovan.ramona.core.NamedOption;

/**
 * A setting whose value is one option of an EnvelopeBehaviorType.
 */
public class EnvelopeSetting extends SettingDefinition {

   public EnvelopeSetting (String name, int id, Object owner, EnvelopeBehaviorType type, NamedOption defaultValue, int flags) {
      super(name, id, owner, flags);
      this.type = type;
      this.defaultValue = defaultValue;
   }

   public EnvelopeBehaviorType getType () {
      return type;
   }

   public NamedOption getDefaultValue () {
      return defaultValue;
   }

   private final EnvelopeBehaviorType type;

   private final NamedOption defaultValue;
}
