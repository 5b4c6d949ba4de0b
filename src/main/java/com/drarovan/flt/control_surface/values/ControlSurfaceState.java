/*
 * Keeps a flat list of bindings, each made of the four objects passed to addBinding, and answers
 * whether a given atom is bound at all.
 */
package com.drarovan.flt.control_surface.values;

import java.util.ArrayList;
import java.util.List;

import unnamed.Assertions;
import unnamed.BindingSource;
import unnamed.ParameterMapping;
import unnamed.ValueAtom;

/**
 * The control surface's active parameter bindings: which proxy controls which value atom, through
 * which binding source and mapping.
 */
public class ControlSurfaceState
{
   /**
    * Record equality compares all four components, which lets removeBinding find an entry by
    * building an equal one.
    */
   private record Binding(ParameterMapping mapping, BindingSource bindingSource,
                          ParameterProxy parameterProxy, ValueAtom atom)
   {
   }

   private final List<Binding> mBindings = new ArrayList<>();

   public void addBinding(ParameterMapping mapping,
                          BindingSource bindingSource,
                          ParameterProxy parameterProxy,
                          ValueAtom atom)
   {
      // Duplicates are kept, so adding the same four objects twice needs two removals.
      mBindings.add(new Binding(mapping, bindingSource, parameterProxy, atom));
   }

   /**
    * Drops one binding added with the same four objects.
    */
   public void removeBinding(ParameterMapping mapping,
                             BindingSource bindingSource,
                             ParameterProxy parameterProxy,
                             ValueAtom atom)
   {
      // List.remove drops the first equal entry only, and the assertion fails if none matched.
      boolean wasBound = mBindings.remove(new Binding(mapping, bindingSource, parameterProxy, atom));
      assert Assertions.checkInvariant(wasBound);
   }

   public boolean isBound(ValueAtom atom)
   {
      for (Binding binding : mBindings)
      {
         // Atoms are matched by identity here, while removal relies on the record's equals.
         if (binding.atom() == atom)
         {
            return true;
         }
      }
      return false;
   }
}
