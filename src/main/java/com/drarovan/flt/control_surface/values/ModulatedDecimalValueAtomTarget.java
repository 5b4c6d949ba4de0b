/*
 * Decimal value-atom target for a modulated atom. It casts the inherited mAtom to its modulated
 * type and takes both the parameter value and the current value from it.
 */
package com.drarovan.flt.control_surface.values;

import unnamed.ModulatedDecimalAtom;
import unnamed.DecimalParameterValue;

class ModulatedDecimalValueAtomTarget extends DecimalValueAtomValueTarget
{
   public ModulatedDecimalValueAtomTarget(ModulatedDecimalAtom atom)
   {
      super(atom);
   }

   @Override
   public DecimalParameterValue getParameterValue()
   {
      return ((ModulatedDecimalAtom) mAtom).getParameterValue();
   }

   @Override
   public double getCurrentValue()
   {
      return ((ModulatedDecimalAtom) mAtom).getCurrentValue();
   }
}
