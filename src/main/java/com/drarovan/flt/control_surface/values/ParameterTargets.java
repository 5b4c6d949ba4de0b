/*
 * Static factory that turns either a list of manual mappings or a single modulated atom into the
 * matching target class.
 */
package com.drarovan.flt.control_surface.values;

import java.util.List;

import unnamed.ModulatedBooleanAtom;
import unnamed.ModulatedDecimalAtom;
import unnamed.ModulatedIndexedAtom;
import unnamed.ModulatedIntegerAtom;
import unnamed.ModulatedPluginAtom;
import unnamed.ValueAtom;

/**
 * Picks the target class for what a parameter proxy is pointed at: the parameter target of two or
 * more manual mappings, or the value target of one modulated atom.
 */
public final class ParameterTargets
{
   public static ParameterTarget forManualMappings(List manualMappings)
   {
      // Lists of zero or one mapping are rejected, so the multi-mapping target always has at least
      // two.
      if (manualMappings.size() < 2)
      {
         throw new IllegalArgumentException("Needs two or more manual mappings");
      }
      return new MultiManuallyMappedParameterTarget(manualMappings);
   }

   /**
    * The more specific atom classes are tested first: an indexed atom is an integer one and a
    * plugin atom a decimal one.
    */
   public static ValueAtomValueTarget forAtom(ValueAtom atom)
   {
      if (atom instanceof ModulatedBooleanAtom)
      {
         return new ModulatedBooleanValueAtomValueTarget((ModulatedBooleanAtom) atom);
      }
      if (atom instanceof ModulatedPluginAtom)
      {
         return new ModulatedPluginAtomValueTarget((ModulatedPluginAtom) atom);
      }
      if (atom instanceof ModulatedDecimalAtom)
      {
         return new ModulatedDecimalValueAtomTarget((ModulatedDecimalAtom) atom);
      }
      if (atom instanceof ModulatedIndexedAtom)
      {
         return new ModulatedIndexedValueAtomValueTarget((ModulatedIndexedAtom) atom);
      }
      if (atom instanceof ModulatedIntegerAtom)
      {
         return new ModulatedIntegerValueAtomValueTarget((ModulatedIntegerAtom) atom);
      }
      // Any atom outside the five modulated kinds ends here, and so does null, since instanceof is
      // false for it.
      throw new IllegalArgumentException("Not a modulated atom: " + atom);
   }

   /**
    * Private, so the class is used only through its static methods.
    */
   private ParameterTargets()
   {
   }
}
