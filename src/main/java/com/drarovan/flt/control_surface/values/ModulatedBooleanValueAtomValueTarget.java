/*
 * Boolean value-atom target for a modulated atom. The parameter value comes from the atom, and the
 * current value is reported as a double, mapping true to 1 and false to 0.
 */
package com.drarovan.flt.control_surface.values;

import unnamed.ModulatedBooleanAtom;
import unnamed.BooleanParameterValue;

class ModulatedBooleanValueAtomValueTarget extends BooleanValueAtomValueTarget
{
   public ModulatedBooleanValueAtomValueTarget(ModulatedBooleanAtom atom)
   {
      super(atom);
   }

   @Override
   public BooleanParameterValue getParameterValue()
   {
      return ((ModulatedBooleanAtom) mAtom).getParameterValue();
   }

   @Override
   public double getCurrentValue()
   {
      return ((ModulatedBooleanAtom) mAtom).getValue() ? 1 : 0;
   }
}
