/*
 * Fixes the decimal range to 0..1, so the normalized and reported values are the same.
 */
package unnamed;

/**
 * A plugin's parameter: the plugin sees its values in 0..1.
 */
public class ModulatedPluginAtom extends ModulatedDecimalAtom
{
   public ModulatedPluginAtom(double defaultValue)
   {
      super(0, 1, defaultValue);
   }
}
