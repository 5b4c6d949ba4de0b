/*
 * Indexed value-atom target for a modulated atom. It reads the integer parameter value and the
 * current value from the inherited mAtom, cast to the modulated type.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.ramona.core.IntegerParameterValue;

import unnamed.ModulatedIndexedAtom;

class ModulatedIndexedValueAtomValueTarget extends IndexedValueAtomValueTarget
{
   public ModulatedIndexedValueAtomValueTarget(ModulatedIndexedAtom atom)
   {
      super(atom);
   }

   @Override
   public IntegerParameterValue getParameterValue()
   {
      return ((ModulatedIndexedAtom) mAtom).getParameterValue();
   }

   @Override
   public double getCurrentValue()
   {
      return ((ModulatedIndexedAtom) mAtom).getCurrentValue();
   }
}
