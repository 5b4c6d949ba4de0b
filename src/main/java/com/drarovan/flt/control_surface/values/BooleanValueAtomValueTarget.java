/*
 * Narrows the parameter value of an atom-backed target to BooleanParameterValue; each concrete
 * subclass supplies it.
 */
package com.drarovan.flt.control_surface.values;

import unnamed.BooleanParameterValue;
import unnamed.ValueAtom;

/**
 * The value of a boolean atom.
 */
abstract class BooleanValueAtomValueTarget extends ValueAtomValueTarget
{
   BooleanValueAtomValueTarget(ValueAtom atom)
   {
      super(atom);
   }

   @Override
   public abstract BooleanParameterValue getParameterValue();
}
