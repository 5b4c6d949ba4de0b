/*
 * Lists what the control surface needs from one document parameter: ranged targets to read and
 * write, its name, binding bookkeeping and the brackets around an adjustment.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.flt.document.core.iface.Document;

import unnamed.BindingSource;
import unnamed.NameValue;
import unnamed.ValueAtom;

/**
 * What a parameter proxy controls in the document. ParameterTargets makes the concrete ones.
 */
public abstract class ParameterTarget
{
   public abstract Document getDocument();

   /**
    * The normalized 0..1 target that ParameterProxy.set writes between startedAdjusting and
    * finishedAdjusting.
    */
   public abstract RangedValueTarget getValueTarget();

   /**
    * The value with modulation applied, as the control surface shows it.
    */
   public abstract RangedValueTarget getModulatedValueTarget();

   public abstract NameValue getNameValue();

   /**
    * Run on the document side by ParameterProxy.restoreAutomationControl.
    */
   public abstract void restoreAutomationControl();

   /**
    * Records in the proxy's control surface state that the binding source now controls this
    * target; removeActiveParameterBinding drops the same bindings.
    */
   public abstract void addActiveParameterBinding(BindingSource bindingSource,
                                                  ParameterProxy parameterProxy);

   public abstract void removeActiveParameterBinding(BindingSource bindingSource,
                                                     ParameterProxy parameterProxy);

   /**
    * Paired with finishedAdjusting around a write, and ParameterProxy passes the same flags to
    * both.
    */
   public abstract void startedAdjusting(boolean allowDocumentUndo,
                                         boolean allowDocumentMerge);

   public abstract void finishedAdjusting(boolean allowDocumentUndo,
                                          boolean allowDocumentMerge);

   /**
    * Run on the document side by ParameterProxy.reset.
    */
   public abstract void setToDefault();

   public abstract ValueAtom getValueAtomToUpdateOnEngineSide();
}
