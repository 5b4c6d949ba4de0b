/*
 * The document side never writes the value directly. setBoolValue queues a callback, and on the
 * control surface side update stores the value and notifies observers only when it differs.
 * Observers can be added only during driver init, and each gets the current value at once.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A boolean worked out on the document side and kept on the control surface side.
 */
public class ComputedBooleanValue extends ControlSurfaceObject implements BooleanValue
{
   private boolean mValue;
   private List<BooleanValueChangedCallback> mObservers;

   public ComputedBooleanValue(ControlSurfaceObject parent,
                               boolean initialValue)
   {
      super(parent);
      mValue = initialValue;
   }

   /**
    * Document side: sends the value to the control surface, whose observers hear of a change.
    */
   public void setBoolValue(boolean value)
   {
      assert checkInvariant(isDocumentThread());
      // Each call queues its own callback. From false, setting true then false in one event
      // notifies twice. Two equal values in a row notify at most once.
      queueCallback(this, () -> update(value));
   }

   @Override
   public boolean get()
   {
      assert checkInvariant(isControlSurfaceThread());
      return mValue;
   }

   /**
    * The observer gets the current value straight away.
    */
   @Override
   public void addValueObserver(BooleanValueChangedCallback callback)
   {
      checkIsInitializingDriver();
      notNull(callback, "callback");
      if (mObservers == null)
      {
         mObservers = new ArrayList<>(2);
      }
      mObservers.add(callback);
      // The immediate call uses the control-surface copy, which can lag behind a value that is
      // queued but not yet flushed.
      callback.valueChanged(mValue);
   }

   private void update(boolean value)
   {
      assert checkInvariant(isControlSurfaceThread());
      if (value != mValue)
      {
         mValue = value;
         if (mObservers != null)
         {
            for (BooleanValueChangedCallback callback : mObservers)
            {
               callback.valueChanged(value);
            }
         }
      }
   }
}
