/*
 * Base for targets over one ValueAtom, shared by every atom kind. getCurrentValue stays abstract
 * here, so each subclass decides how its atom is read.
 */
package com.drarovan.flt.control_surface.values;

import unnamed.ValueAtom;

/**
 * The value of one atom: set through its normalized value, read by the subclass for its kind.
 */
public abstract class ValueAtomValueTarget implements RangedValueTarget
{
   protected final ValueAtom mAtom;

   ValueAtomValueTarget(ValueAtom atom)
   {
      mAtom = atom;
   }

   /**
    * The value the parameter holds, before modulation.
    */
   public abstract Object getParameterValue();

   @Override
   public void set(double value)
   {
      mAtom.setNormalizedValue(value);
   }
}
