/*
 * Plugin value-atom target for a modulated atom. It casts the inherited mAtom to its modulated
 * type and takes both the decimal parameter value and the current value from it.
 */
package com.drarovan.flt.control_surface.values;

import unnamed.DecimalParameterValue;
import unnamed.ModulatedPluginAtom;

class ModulatedPluginAtomValueTarget extends PluginAtomValueTarget
{
   public ModulatedPluginAtomValueTarget(ModulatedPluginAtom atom)
   {
      super(atom);
   }

   @Override
   public DecimalParameterValue getParameterValue()
   {
      return ((ModulatedPluginAtom) mAtom).getParameterValue();
   }

   @Override
   public double getCurrentValue()
   {
      return ((ModulatedPluginAtom) mAtom).getCurrentValue();
   }
}
