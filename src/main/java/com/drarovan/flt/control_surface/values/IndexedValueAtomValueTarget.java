/*
 * Narrows getParameterValue to IntegerParameterValue for indexed atoms, while subclasses still
 * supply getCurrentValue for the normalized reading.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.ramona.core.IntegerParameterValue;

import unnamed.ValueAtom;

/**
 * The value of an indexed atom.
 */
abstract class IndexedValueAtomValueTarget extends ValueAtomValueTarget
{
   IndexedValueAtomValueTarget(ValueAtom atom)
   {
      super(atom);
   }

   @Override
   public abstract IntegerParameterValue getParameterValue();
}
