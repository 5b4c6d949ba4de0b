/*
 * Carries a target's name to the control surface thread. Connecting reads the name on the calling
 * side and queues it across, and disconnecting queues the empty string, which observers turn into
 * their unassigned text. Only notifyObservers writes mValue, on the control surface thread, and
 * only when the value changes.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.extension.controller.api.StringValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

import unnamed.NameValue;

/**
 * Mirrors a NameValue for the control surface. Without a target the value is unassigned, the empty
 * string.
 */
public class StringValueProxy
      extends ValueProxy<StringValueObserver, NameValue>
      implements StringValue
{
   private String mValue = "";

   public StringValueProxy(ControlSurfaceObject parent)
   {
      super(parent);
   }

   @Override
   public Class getTargetType()
   {
      return NameValue.class;
   }

   @Override
   public String get()
   {
      assert checkInvariant(isControlSurfaceThread());
      checkCanGet();
      return mValue;
   }

   @Override
   public void addValueObserver(int maxChars,
                                String textWhenUnassigned,
                                StringValueChangedCallback callback)
   {
      notNull(callback, "callback");
      // Goes through doAddValueObserver, so adding an observer is what marks this proxy interested
      // and lets it connect.
      doAddValueObserver(new StringValueObserver(maxChars, textWhenUnassigned, callback));
   }

   @Override
   protected void sendDefaultValue(StringValueObserver observer)
   {
      // Always the empty string, so a new observer starts at its unassigned text.
      observer.valueChanged("");
   }

   @Override
   protected void connectToTarget(NameValue target)
   {
      String name = target.get();
      queueCallback(this, () -> notifyObservers(name));
   }

   @Override
   protected void disconnectFromTarget(NameValue target)
   {
      queueCallback(this, () -> notifyObservers(""));
   }

   private void notifyObservers(String value)
   {
      assert checkInvariant(isControlSurfaceThread());
      // Reconnecting to a name equal to the current one notifies nobody.
      if (!value.equals(mValue))
      {
         mValue = value;
         for (StringValueObserver observer : mObservers)
         {
            observer.valueChanged(value);
         }
      }
   }
}
