/*
 * Treats a list of parameter mappings as one normalized value by looking through each mapping's
 * change context for a ValueAtom.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.ramona.core.ChangeContext;

import java.util.List;

import unnamed.ParameterMapping;
import unnamed.ValueAtom;

/**
 * The value of several manual mappings as one: read from the first mapped atom, written to every
 * mapped atom. Mappings whose change context is not a ValueAtom are skipped.
 */
class MultiManuallyMappedRangedValueTarget implements RangedValueTarget
{
   /**
    * The list is raw, and every element must be a ParameterMapping or the casts below throw
    * ClassCastException.
    */
   private final List mManualMappings;

   MultiManuallyMappedRangedValueTarget(List manualMappings)
   {
      mManualMappings = manualMappings;
   }

   /**
    * 0 when no mapping has an atom.
    */
   @Override
   public double getCurrentValue()
   {
      // Example: contexts [atom at 0.25, non-atom, atom at 0.8] read as 0.25.
      for (Object obj : mManualMappings)
      {
         ChangeContext context = ((ParameterMapping) obj).getChangeContext();
         if (context instanceof ValueAtom)
         {
            return ((ValueAtom) context).getNormalizedValue();
         }
      }
      return 0;
   }

   @Override
   public void set(double value)
   {
      // With the same example, setting 0.5 puts both atoms at 0.5 and leaves the non-atom mapping
      // alone.
      for (Object obj : mManualMappings)
      {
         ChangeContext context = ((ParameterMapping) obj).getChangeContext();
         if (context instanceof ValueAtom)
         {
            ((ValueAtom) context).setNormalizedValue(value);
         }
      }
   }
}
