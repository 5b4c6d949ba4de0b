/*
 * Presents two or more manual parameter mappings as one parameter target. Each action loops over
 * the mappings and applies itself to a mapping's change context only when that context is a
 * ValueAtom, skipping the others. The document comes from the first mapping. The value is exposed
 * through a MultiManuallyMappedRangedValueTarget built over the same list, with a read-only
 * wrapper as the modulated view. The name is a constant label rather than any single mapping's
 * name.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.ramona.core.ChangeContext;

import java.util.List;

import unnamed.Assertions;
import unnamed.BindingSource;
import unnamed.NameValue;
import unnamed.ConstantNameValue;
import unnamed.ParameterMapping;
import unnamed.ValueAtom;

class MultiManuallyMappedParameterTarget extends ManuallyMappedParameterTarget
{
   /**
    * Raw list of ParameterMapping entries, stored by reference as passed to the constructor.
    */
   private final List mManualMappings;

   // N.B. this only supports manual mappings.

   public MultiManuallyMappedParameterTarget(List manualMappings)
   {
      assert Assertions.checkInvariant(manualMappings != null);
      assert Assertions.checkInvariant(manualMappings.size() >= 2);
      mManualMappings = manualMappings;
   }

   @Override
   public Document getDocument()
   {
      // The document is taken from the first mapping only; the other mappings are not consulted.
      ParameterMapping mapping = (ParameterMapping) mManualMappings.get(0);
      return (Document) mapping.getAdapter(Document.class);
   }

   @Override
   public RangedValueTarget getValueTarget()
   {
      // A new ranged target over the whole list is built on each call.
      return new MultiManuallyMappedRangedValueTarget(mManualMappings);
   }

   @Override
   public RangedValueTarget getModulatedValueTarget()
   {
      // The modulated view wraps a freshly built value target, so it cannot be used to set values
      // through this path.
      return new ReadOnlyRangedValueTarget(getValueTarget());
   }

   @Override
   public NameValue getNameValue()
   {
      return new ConstantNameValue("*Multi*");
   }

   @Override
   public void restoreAutomationControl()
   {
      for (Object obj : mManualMappings)
      {
         ValueAtom atom = getTargetAtom((ParameterMapping) obj);
         if (atom != null)
         {
            atom.restoreAutomation();
         }
      }
   }

   @Override
   public void addActiveParameterBinding(BindingSource bindingSource,
                                         ParameterProxy parameterProxy)
   {
      for (Object obj : mManualMappings)
      {
         ParameterMapping mapping = (ParameterMapping) obj;
         ValueAtom atom = getTargetAtom(mapping);
         if (atom != null)
         {
            // One binding is added per mapping that has an atom, each with the same binding source
            // and proxy. removeActiveParameterBinding walks the same list with the same filter to
            // remove them.
            parameterProxy.getControlSurfaceState().addBinding(mapping,
                  bindingSource,
                  parameterProxy,
                  atom);
         }
      }
   }

   @Override
   public void removeActiveParameterBinding(BindingSource bindingSource,
                                            ParameterProxy parameterProxy)
   {
      for (Object obj : mManualMappings)
      {
         ParameterMapping mapping = (ParameterMapping) obj;
         ValueAtom atom = getTargetAtom(mapping);
         if (atom != null)
         {
            parameterProxy.getControlSurfaceState().removeBinding(mapping,
                  bindingSource,
                  parameterProxy,
                  atom);
         }
      }
   }

   @Override
   public void startedAdjusting(boolean allowDocumentUndo,
                                boolean allowDocumentMerge)
   {
      for (Object obj : mManualMappings)
      {
         ValueAtom atom = getTargetAtom((ParameterMapping) obj);
         if (atom != null)
         {
            // Adjusting starts on each atom in list order; finishedAdjusting ends it by walking
            // the same list.
            atom.startAdjusting(allowDocumentUndo, allowDocumentMerge);
         }
      }
   }

   @Override
   public void finishedAdjusting(boolean allowDocumentUndo,
                                 boolean allowDocumentMerge)
   {
      for (Object obj : mManualMappings)
      {
         ValueAtom atom = getTargetAtom((ParameterMapping) obj);
         if (atom != null)
         {
            atom.finishAdjusting(allowDocumentUndo, allowDocumentMerge);
         }
      }
   }

   @Override
   public void setToDefault()
   {
      for (Object obj : mManualMappings)
      {
         ValueAtom atom = getTargetAtom((ParameterMapping) obj);
         if (atom != null)
         {
            atom.setToDefault();
         }
      }
   }

   private ValueAtom getTargetAtom(ParameterMapping mapping)
   {
      ChangeContext context = mapping.getChangeContext();
      // A mapping whose change context is not a ValueAtom, including a null context, yields null,
      // and every caller in this class skips it.
      return (context instanceof ValueAtom) ? (ValueAtom) context : null;
   }
}
