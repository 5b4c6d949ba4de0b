/*
 * Wraps a target so the control surface still sees its value but cannot change the document
 * through it.
 */
package com.drarovan.flt.control_surface.values;

/**
 * Reads through to another target and ignores every set.
 */
class ReadOnlyRangedValueTarget implements RangedValueTarget
{
   private final RangedValueTarget mTarget;

   ReadOnlyRangedValueTarget(RangedValueTarget target)
   {
      mTarget = target;
   }

   @Override
   public double getCurrentValue()
   {
      return mTarget.getCurrentValue();
   }

   @Override
   public void set(double value)
   {
   }
}
