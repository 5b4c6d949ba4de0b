/*
 * Lets the control surface drive one document parameter through a ParameterTarget. Connecting
 * registers this proxy's binding source with the target and points the name child at the target's
 * name, and disconnecting undoes both in reverse order. Every action goes from the control surface
 * thread to the document through exec and looks up the target only when it runs.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.controller.api.StringValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObjectProxy;

import java.util.function.Consumer;

import unnamed.BindingSource;

/**
 * Control surface view of a document parameter. While connected, its binding source is bound to the
 * target; changes asked for on the control surface run on the document.
 */
public class ParameterProxy extends ControlSurfaceObjectProxy<ParameterTarget>
{
   private final ControlSurfaceState mControlSurfaceState;
   private final BindingSource mBindingSource;
   /**
    * Given the target's name on connect and cleared on disconnect, so it holds the empty string
    * while unbound.
    */
   private final StringValueProxy mName = new StringValueProxy(this);

   public ParameterProxy(ControlSurfaceObject parent,
                         ControlSurfaceState controlSurfaceState,
                         BindingSource bindingSource)
   {
      super(parent);
      mControlSurfaceState = controlSurfaceState;
      mBindingSource = bindingSource;
   }

   @Override
   public Class getTargetType()
   {
      return ParameterTarget.class;
   }

   public ControlSurfaceState getControlSurfaceState()
   {
      return mControlSurfaceState;
   }

   public StringValue name()
   {
      return mName;
   }

   /**
    * Sets the normalized value in one adjusting gesture.
    */
   public void set(double value)
   {
      execOnTarget(target ->
      {
         // The write is bracketed as one adjustment, passing true for allowDocumentUndo and false
         // for allowDocumentMerge to both calls.
         target.startedAdjusting(true, false);
         target.getValueTarget().set(value);
         target.finishedAdjusting(true, false);
      });
   }

   public void reset()
   {
      execOnTarget(ParameterTarget::setToDefault);
   }

   public void restoreAutomationControl()
   {
      execOnTarget(ParameterTarget::restoreAutomationControl);
   }

   @Override
   protected void connectToTarget(ParameterTarget target)
   {
      target.addActiveParameterBinding(mBindingSource, this);
      mName.setTarget(target.getNameValue());
   }

   @Override
   protected void disconnectFromTarget(ParameterTarget target)
   {
      // The name is cleared before the binding is dropped, the mirror image of connectToTarget.
      mName.clearTarget();
      target.removeActiveParameterBinding(mBindingSource, this);
   }

   /**
    * Control surface side. The action runs on the document against the target it has then, and not
    * at all without one.
    */
   private void execOnTarget(Consumer<ParameterTarget> action)
   {
      assert checkInvariant(isControlSurfaceThread());
      exec(() ->
      {
         // The target is read when the action runs on the document, since it may have changed or
         // been cleared after the call was queued.
         ParameterTarget target = getTarget();
         if (target != null)
         {
            action.accept(target);
         }
      });
   }
}
