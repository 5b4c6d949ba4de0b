/*
 * Integer value-atom target for a modulated atom. It reads the integer parameter value and the
 * current value from the inherited mAtom, cast to the modulated type.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.ramona.core.IntegerParameterValue;

import unnamed.ModulatedIntegerAtom;

class ModulatedIntegerValueAtomValueTarget extends IntegerValueAtomValueTarget
{

   public ModulatedIntegerValueAtomValueTarget(ModulatedIntegerAtom atom)
   {
      super(atom);
   }

   @Override
   public IntegerParameterValue getParameterValue()
   {
      return ((ModulatedIntegerAtom) mAtom).getParameterValue();
   }

   @Override
   public double getCurrentValue()
   {
      return ((ModulatedIntegerAtom) mAtom).getCurrentValue();
   }
}
