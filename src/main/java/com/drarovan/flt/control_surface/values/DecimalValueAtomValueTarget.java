/*
 * Narrows getParameterValue to DecimalParameterValue for decimal atoms, leaving the normalized
 * current value to subclasses.
 */
package com.drarovan.flt.control_surface.values;

import unnamed.DecimalParameterValue;
import unnamed.ValueAtom;

/**
 * The value of a decimal atom.
 */
abstract class DecimalValueAtomValueTarget extends ValueAtomValueTarget
{
   DecimalValueAtomValueTarget(ValueAtom atom)
   {
      super(atom);
   }

   @Override
   public abstract DecimalParameterValue getParameterValue();
}
