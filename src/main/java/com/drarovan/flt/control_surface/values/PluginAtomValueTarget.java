package com.drarovan.flt.control_surface.values;

import unnamed.DecimalParameterValue;
import unnamed.ValueAtom;

/**
 * The value of a plugin's parameter atom.
 */
abstract class PluginAtomValueTarget extends ValueAtomValueTarget
{
   PluginAtomValueTarget(ValueAtom atom)
   {
      super(atom);
   }

   @Override
   public abstract DecimalParameterValue getParameterValue();
}
