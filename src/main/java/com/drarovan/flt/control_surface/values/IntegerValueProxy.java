/*
 * Mirrors an integer held by a document-side target for control-surface code, caching the last
 * delivered value in mValue. Target changes arrive on the document thread through connectToTarget,
 * disconnectFromTarget and eventOccurred. Each of these queues a notifyObservers call, which runs
 * later on the control-surface thread. Plain observers hear only actual changes. Observers
 * registered with their own unassigned value hear the target's value while a target is assigned
 * and their own value while none is. mIsAssigned records whether the last notification came from
 * an assigned target, so a reconnect is still reported when the value equals the default.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.IntegerValueChangedCallback;
import com.drarovan.extension.controller.api.IntegerValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.IntegerValueTarget;
import unnamed.ValueEvent;
import unnamed.ValueEventListener;

public class IntegerValueProxy
      extends ValueProxy<IntegerValueChangedCallback, IntegerValueTarget>
      implements IntegerValue,
      ValueEventListener<ValueEvent>
{
   /**
    * Last value delivered on the control-surface thread; it starts at the default and is what get
    * and getControlSurfaceValue return.
    */
   private int mValue;
   private final int mDefaultValue;
   /**
    * Raw list of UnassignedValueObserver entries, created lazily on the first observer whose
    * unassigned value differs from the default.
    */
   private List mUnassignedObservers;
   /**
    * True when the most recent notification came from an assigned target; it starts false, so the
    * first assigned notification always passes the check in notifyObservers.
    */
   private boolean mIsAssigned;

   public IntegerValueProxy(ControlSurfaceObject parent,
                            int defaultValue)
   {
      super(parent);
      mValue = defaultValue;
      mDefaultValue = defaultValue;
   }

   public IntegerValueProxy(ControlSurfaceObject parent)
   {
      // Without an explicit default, both the starting value and the default are 0.
      this(parent, 0);
   }

   @Override
   public Class getTargetType()
   {
      return IntegerValueTarget.class;
   }

   @Override
   public int get()
   {
      assert checkInvariant(isControlSurfaceThread());
      checkCanGet();
      return mValue;
   }

   /**
    * Reads the cached value without calling checkCanGet; the asserts only require the
    * control-surface thread and that the proxy was marked interested.
    */
   public int getControlSurfaceValue()
   {
      assert checkInvariant(isControlSurfaceThread());
      assert checkInvariant(isInterested());
      return mValue;
   }

   public void addValueObserver(IntegerValueChangedCallback callback)
   {
      doAddValueObserver(callback);
   }

   @Override
   public void addValueObserver(IntegerValueChangedCallback callback,
                                int unassignedValue)
   {
      // A custom unassigned value equal to the default behaves exactly like a plain observer, so
      // that case takes the plain path and gets no entry of its own.
      if (unassignedValue == mDefaultValue)
      {
         addValueObserver(callback);
      }
      else
      {
         checkIsInitializingDriver();
         notNull(callback, "callback");
         // Marks the proxy interested, which the queueing methods and notifyObservers assert.
         doMarkInterested();
         if (mUnassignedObservers == null)
         {
            mUnassignedObservers = new ArrayList(2);
         }
         mUnassignedObservers.add(new UnassignedValueObserver(callback,
               unassignedValue));
         // Observers are added before any target is set, so this one starts at its own value.
         callback.valueChanged(unassignedValue);
      }
   }

   @Override
   protected void sendDefaultValue(IntegerValueChangedCallback callback)
   {
      callback.valueChanged(mDefaultValue);
   }

   @Override
   protected void disconnectFromTarget(IntegerValueTarget target)
   {
      assert checkInvariant(isDocumentThread());
      assert checkInvariant(target != null);
      target.removeListener(this);
      // After the listener is removed, an unassigned notification is queued so that observers fall
      // back to the default or to their own values.
      queueNotifyObserversUnassigned();
   }

   @Override
   protected void connectToTarget(IntegerValueTarget target)
   {
      assert checkInvariant(isDocumentThread());
      assert checkInvariant(target != null);
      assert checkInvariant(isInterested());
      assert checkInvariant(isActiveOnDocumentThread());
      target.addListener(this);
      // The current value is queued immediately, so observers learn it without waiting for the
      // first event.
      queueNotifyObservers(target.getIntegerValue());
   }

   public int getDefaultValue()
   {
      return mDefaultValue;
   }

   @Override
   public void eventOccurred(ValueEvent event)
   {
      assert checkInvariant(isDocumentThread());
      assert checkInvariant(getTarget() != null);
      assert checkInvariant(isInterested());
      assert checkInvariant(Objects.equals(event.getSource(), getTarget()));
      // The value is re-read from the target rather than taken from the event, so the queued call
      // carries the target's value at this moment.
      queueNotifyObservers(getTarget().getIntegerValue());
   }

   private void queueNotifyObserversUnassigned()
   {
      assert checkInvariant(isDocumentThread());
      assert checkInvariant(isInterested());
      // The default value is captured here, which satisfies the assert in notifyObservers that an
      // unassigned call carries the default.
      queueCallback(this, () -> notifyObservers(mDefaultValue, false));
   }

   private void queueNotifyObservers(int value)
   {
      assert checkInvariant(isDocumentThread());
      assert checkInvariant(isInterested());
      queueCallback(this, () -> notifyObservers(value, true));
   }

   private void notifyObservers(int value,
                                boolean isAssigned)
   {
      assert checkInvariant(isControlSurfaceThread());
      assert checkInvariant(isInterested());
      assert checkInvariant(isAssigned || (value == mDefaultValue));
      // Example: the default is 0, the last notification was unassigned, and a target connects
      // with value 0. isChanged is false, but isAssigned && !mIsAssigned is true. mValue stays 0
      // and plain observers are skipped, while unassigned observers receive 0 in place of their
      // own value.
      boolean isChanged = (value != mValue);
      if (isChanged || (isAssigned && !mIsAssigned))
      {
         mValue = value;
         if (isChanged && (mObservers != null))
         {
            for (IntegerValueChangedCallback callback : (List<IntegerValueChangedCallback>) mObservers)
            {
               callback.valueChanged(value);
            }
         }
         // Unassigned observers get the real value only while a target is assigned: on a change,
         // and on the first value after an unassigned phase even when it equals the default.
         // Otherwise they get their own value below.
         if (isAssigned)
         {
            if (mUnassignedObservers != null)
            {
               for (UnassignedValueObserver observer : (List<UnassignedValueObserver>) mUnassignedObservers)
               {
                  observer.mCallback.valueChanged(value);
               }
            }
         }
      }
      // This is stored only after the branch above, because that branch reads the previous state.
      mIsAssigned = isAssigned;
      // During an unassigned phase, each unassigned observer is sent its own value on every such
      // notification, even when nothing changed.
      if (!isAssigned)
      {
         if (mUnassignedObservers != null)
         {
            for (UnassignedValueObserver observer : (List<UnassignedValueObserver>) mUnassignedObservers)
            {
               observer.mCallback.valueChanged(observer.mUnassignedValue);
            }
         }
      }
   }

}
