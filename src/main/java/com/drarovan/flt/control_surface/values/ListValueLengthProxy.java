/*
 * Publishes the length of a document-side item list as an integer for control-surface observers.
 * Listener callbacks on the document thread are merged by scheduleUpdateCount into one updateCount
 * at the end of the event. updateCount queues either the list size or an unassigned notification
 * onto the control-surface thread. There, notifyObservers updates mValue and tells plain observers
 * of changes. Through mIsAssigned, it also lets observers registered with their own unassigned
 * value switch between the real length and that value.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.IntegerValueChangedCallback;
import com.drarovan.extension.controller.api.IntegerValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemList;
import unnamed.ListListener;

public class ListValueLengthProxy
      extends ValueProxy<IntegerValueChangedCallback, ItemList>
      implements
      IntegerValue,
      ListListener
{
   /**
    * UnassignedValueObserver entries for observers whose unassigned value is not 0; the list is
    * created on first use.
    */
   private List mUnassignedObservers;
   /**
    * Set while an updateCount is pending, so repeated list events in one event cause one recount.
    */
   private boolean mHasScheduledUpdateCount;
   /**
    * Last length delivered on the control-surface thread; it starts at 0, matching
    * sendDefaultValue.
    */
   private int mValue;
   /**
    * Whether the last notification came from an assigned target; it starts false.
    */
   private boolean mIsAssigned;

   public ListValueLengthProxy(ControlSurfaceObject parent)
   {
      super(parent);
   }

   @Override
   public Class getTargetType()
   {
      return ItemList.class;
   }

   @Override
   public int get()
   {
      assert checkInvariant(isControlSurfaceThread());
      checkCanGet();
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
      // 0 is what this proxy reports with no target, so such an observer is treated as a plain
      // one.
      if (unassignedValue == 0)
      {
         addValueObserver(callback);
      }
      else
      {
         checkIsInitializingDriver();
         notNull(callback, "callback");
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
      callback.valueChanged(0);
   }

   @Override
   protected void connectToTarget(ItemList target)
   {
      target.addListener(this);
   }

   @Override
   protected void disconnectFromTarget(ItemList target)
   {
      target.removeListener(this);
   }

   @Override
   public void addedAsListenerTo(ItemList target)
   {
      scheduleUpdateCount();
   }

   @Override
   public void aboutToRemoveAsListenerFrom(ItemList target)
   {
      scheduleUpdateCount();
   }

   @Override
   public void insertedItems(ItemList target,
                             int index,
                             int count)
   {
      scheduleUpdateCount();
   }

   @Override
   public void aboutToRemoveItems(ItemList target,
                                  int index,
                                  int count)
   {
      scheduleUpdateCount();
   }

   @Override
   public void aboutToChangeItems(ItemList target,
                                  int index,
                                  int count)
   {
      scheduleUpdateCount();
   }

   /**
    * No recount happens here; aboutToChangeItems has already scheduled one.
    */
   @Override
   public void changedItems(ItemList target,
                            int index,
                            int count)
   {
   }

   private void scheduleUpdateCount()
   {
      assert checkInvariant(isDocumentThread());
      if (!mHasScheduledUpdateCount)
      {
         mHasScheduledUpdateCount = true;
         runAtEndOfEvent(this::updateCount);
      }
   }

   private void updateCount()
   {
      assert checkInvariant(isDocumentThread());
      assert checkInvariant(mHasScheduledUpdateCount);
      // The flag is cleared first, so later list events can schedule another recount.
      mHasScheduledUpdateCount = false;
      ItemList target = getTarget();
      if (target != null)
      {
         queueNotifyObservers(target.size());
      }
      else
      {
         // With no target, an unassigned notification is queued, reporting 0 to plain observers
         // and their own values to unassigned observers.
         queueNotifyObserversUnassigned();
      }
   }

   private void queueNotifyObserversUnassigned()
   {
      assert checkInvariant(isDocumentThread());
      assert checkInvariant(isInterested());
      queueCallback(this, () -> notifyObservers(0, false));
   }

   private void queueNotifyObservers(int length)
   {
      assert checkInvariant(isDocumentThread());
      queueCallback(this, () -> notifyObservers(length, true));
   }

   private void notifyObservers(int length,
                                boolean isAssigned)
   {
      assert checkInvariant(isControlSurfaceThread());
      assert checkInvariant(isInterested());
      assert checkInvariant(isAssigned || (length == 0));
      // Example: mValue is 5 and the target is cleared, giving notifyObservers(0, false).
      // isChanged is true, so mValue becomes 0, plain observers get 0, and unassigned observers
      // then get their own values. A later list with 0 items gives isChanged false, but
      // mIsAssigned is false, so the branch runs and unassigned observers get 0.
      boolean isChanged = (length != mValue);
      if (isChanged || (isAssigned && !mIsAssigned))
      {
         mValue = length;
         if (isChanged && (mObservers != null))
         {
            for (IntegerValueChangedCallback callback : (List<IntegerValueChangedCallback>) mObservers)
            {
               callback.valueChanged(length);
            }
         }
         // Unassigned observers see the real length only while a target is assigned: on a change,
         // and on the first length after an unassigned phase even when it is 0.
         if (isAssigned)
         {
            if (mUnassignedObservers != null)
            {
               for (UnassignedValueObserver observer : (List<UnassignedValueObserver>) mUnassignedObservers)
               {
                  observer.mCallback.valueChanged(length);
               }
            }
         }
      }
      // This is stored after the branch above, because that branch compares against the previous
      // state.
      mIsAssigned = isAssigned;
      // While unassigned, each unassigned observer is resent its own value on every such
      // notification, even without a change.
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
