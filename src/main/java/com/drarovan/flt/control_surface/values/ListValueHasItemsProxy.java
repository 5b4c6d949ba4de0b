/*
 * Publishes whether a document-side item list is non-empty, as a boolean for control-surface
 * observers. Every list-listener callback except changedItems calls scheduleUpdateCount on the
 * document thread. That method merges them into one updateCount run at the end of the event.
 * updateCount reads the size and queues notifyObservers onto the control-surface thread, which
 * calls observers only when the boolean flips.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

import java.util.List;

import unnamed.ItemList;
import unnamed.ListListener;

public class ListValueHasItemsProxy
      extends ValueProxy<BooleanValueChangedCallback, ItemList>
      implements
      BooleanValue,
      ListListener
{
   /**
    * Set while an updateCount is pending, so several list events within one event schedule only a
    * single recount.
    */
   private boolean mHasScheduledUpdateCount;
   /**
    * Last value delivered on the control-surface thread; it starts false, matching what
    * sendDefaultValue reports.
    */
   private boolean mValue;

   public ListValueHasItemsProxy(ControlSurfaceObject parent)
   {
      super(parent);
   }

   @Override
   public Class getTargetType()
   {
      return ItemList.class;
   }

   @Override
   public boolean get()
   {
      assert checkInvariant(isControlSurfaceThread());
      checkCanGet();
      return mValue;
   }

   public void addValueObserver(BooleanValueChangedCallback callback)
   {
      doAddValueObserver(callback);
   }

   @Override
   protected void sendDefaultValue(BooleanValueChangedCallback callback)
   {
      callback.valueChanged(false);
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
      // Attaching and detaching also trigger a recount, so observers follow the target being set
      // or cleared.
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
      // This only schedules; the size is read later in updateCount, not at this notification.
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
    * No recount happens here; aboutToChangeItems has already scheduled one for the same change.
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
      // The flag is cleared before reading, so list events raised afterwards can schedule a fresh
      // recount.
      mHasScheduledUpdateCount = false;
      ItemList target = getTarget();
      // A null target counts as having no items, so a cleared target reports false.
      queueNotifyObservers(target != null && target.size() > 0);
   }

   private void queueNotifyObservers(boolean hasItems)
   {
      assert checkInvariant(isDocumentThread());
      queueCallback(this, () -> notifyObservers(hasItems));
   }

   private void notifyObservers(boolean hasItems)
   {
      assert checkInvariant(isControlSurfaceThread());
      assert checkInvariant(isInterested());
      // Example: two inserts and then a removal that leave the list empty within one event produce
      // a single recount; if mValue was already false, no callback fires.
      if (hasItems != mValue)
      {
         mValue = hasItems;
         if (mObservers != null)
         {
            for (BooleanValueChangedCallback callback : (List<BooleanValueChangedCallback>) mObservers)
            {
               callback.valueChanged(hasItems);
            }
         }
      }
   }
}
