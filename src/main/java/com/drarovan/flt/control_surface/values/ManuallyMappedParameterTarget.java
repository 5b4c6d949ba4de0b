/*
 * Parameter target that returns null for the value atom to update on the engine side.
 */
package com.drarovan.flt.control_surface.values;

import unnamed.ValueAtom;

public abstract class ManuallyMappedParameterTarget extends ParameterTarget
{
   @Override
   public ValueAtom getValueAtomToUpdateOnEngineSide()
   {
      return null;
   }
}
