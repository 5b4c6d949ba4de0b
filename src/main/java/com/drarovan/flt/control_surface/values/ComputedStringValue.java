/*
 * Keeps a string on the control surface thread, fed from the document side through setValue, which
 * queues update onto that thread. Observers are wrapped in StringValueObserver so each gets its
 * own length limit and unassigned text, and update calls them only when the value changes by
 * equals.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.extension.controller.api.StringValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A string worked out on the document side and kept on the control surface side. The empty string
 * is the unassigned value.
 */
public class ComputedStringValue extends ControlSurfaceObject implements StringValue
{
   private String mValue = "";
   private List<StringValueObserver> mObservers;

   public ComputedStringValue(ControlSurfaceObject parent)
   {
      super(parent);
   }

   /**
    * Document side: sends the value to the control surface, whose observers hear of a change.
    */
   public void setValue(String value)
   {
      assert checkInvariant(isDocumentThread());
      // Null is refused before queueing, because update calls value.equals and each observer calls
      // value.isEmpty.
      notNull(value, "value");
      queueCallback(this, () -> update(value));
   }

   @Override
   public String get()
   {
      assert checkInvariant(isControlSurfaceThread());
      return mValue;
   }

   /**
    * The observer gets the current value straight away.
    */
   @Override
   public void addValueObserver(int maxChars,
                                String textWhenUnassigned,
                                StringValueChangedCallback callback)
   {
      checkIsInitializingDriver();
      notNull(callback, "callback");
      if (mObservers == null)
      {
         mObservers = new ArrayList<>(2);
      }
      StringValueObserver observer = new StringValueObserver(maxChars, textWhenUnassigned, callback);
      mObservers.add(observer);
      // With nothing pushed yet mValue is empty, so a new observer first sees its
      // textWhenUnassigned.
      observer.valueChanged(mValue);
   }

   private void update(String value)
   {
      assert checkInvariant(isControlSurfaceThread());
      // Pushing the empty string after a real value notifies observers, who then show their
      // unassigned text again.
      if (!value.equals(mValue))
      {
         mValue = value;
         if (mObservers != null)
         {
            for (StringValueObserver observer : mObservers)
            {
               observer.valueChanged(value);
            }
         }
      }
   }
}
