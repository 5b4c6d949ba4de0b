/*
 * Keeps an integer on the control surface thread that the document side pushes in and the control
 * surface reads and watches. Document writes go through setIntValue, which queues update onto the
 * control surface thread, and update stores the value and tells observers only when it differs. A
 * control surface set never changes the stored value itself: it runs the document setter through
 * exec, and the new value comes back only if the document then calls setIntValue.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.IntegerValueChangedCallback;
import com.drarovan.extension.controller.api.SettableIntegerValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntConsumer;

/**
 * An integer worked out on the document side and kept on the control surface side. Setting it from
 * the control surface runs the document setter given at construction; without one it is read-only.
 */
public class ComputedIntegerValue extends ControlSurfaceObject implements SettableIntegerValue
{
   private int mValue;
   private final IntConsumer mDocumentSetter;
   /**
    * Null until the first observer is added, and observers can only be added while the driver
    * initializes.
    */
   private List<IntegerValueChangedCallback> mObservers;

   public ComputedIntegerValue(ControlSurfaceObject parent,
                               int initialValue,
                               IntConsumer documentSetter)
   {
      super(parent);
      mValue = initialValue;
      mDocumentSetter = documentSetter;
   }

   /**
    * Document side: sends the value to the control surface, whose observers hear of a change.
    */
   public void setIntValue(int value)
   {
      assert checkInvariant(isDocumentThread());
      // The value travels as a queued callback, so mValue is written only on the control surface
      // thread and is not read across threads.
      queueCallback(this, () -> update(value));
   }

   @Override
   public int get()
   {
      assert checkInvariant(isControlSurfaceThread());
      return mValue;
   }

   /**
    * Control surface side: asks the document to take the value.
    */
   @Override
   public void set(int value)
   {
      assert checkInvariant(isControlSurfaceThread());
      // A null setter makes every control surface set throw, even one that repeats the current
      // value.
      if (mDocumentSetter == null)
      {
         throw new IllegalStateException("This value is read-only");
      }
      exec(() -> mDocumentSetter.accept(value));
   }

   /**
    * The observer gets the current value straight away.
    */
   @Override
   public void addValueObserver(IntegerValueChangedCallback callback)
   {
      checkIsInitializingDriver();
      notNull(callback, "callback");
      if (mObservers == null)
      {
         mObservers = new ArrayList<>(2);
      }
      mObservers.add(callback);
      callback.valueChanged(mValue);
   }

   /**
    * A computed value is always assigned, so the unassigned value is never shown.
    */
   @Override
   public void addValueObserver(IntegerValueChangedCallback callback,
                                int unassignedValue)
   {
      addValueObserver(callback);
   }

   private void update(int value)
   {
      assert checkInvariant(isControlSurfaceThread());
      // Equal values are dropped: pushing 5 twice in a row notifies observers once.
      if (value != mValue)
      {
         mValue = value;
         if (mObservers != null)
         {
            for (IntegerValueChangedCallback callback : mObservers)
            {
               callback.valueChanged(value);
            }
         }
      }
   }
}
