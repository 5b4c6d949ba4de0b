/*
 * Narrows getParameterValue to IntegerParameterValue for integer atoms, while subclasses still
 * supply getCurrentValue for the normalized reading.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.ramona.core.IntegerParameterValue;

import unnamed.ValueAtom;

/**
 * The value of an integer atom.
 */
abstract class IntegerValueAtomValueTarget extends ValueAtomValueTarget
{
   IntegerValueAtomValueTarget(ValueAtom atom)
   {
      super(atom);
   }

   @Override
   public abstract IntegerParameterValue getParameterValue();
}
