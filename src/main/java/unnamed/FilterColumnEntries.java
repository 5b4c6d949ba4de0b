/*
 * Shows an optional leading item followed by the items of an ItemList as one list value, shifting
 * each entry's index by one when the leading item is set. size and get both go through getOffset,
 * and getValue wraps them in a live view. Adding or removing a listener calls updateObserving,
 * which subscribes this object to the entries only while it has listeners of its own and relays
 * each entry change with its index shifted. Both setters must run before any listener is added,
 * because the offset and the observed list must not change while listeners rely on them.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * A filter column's items as the browser lists them: the wildcard item, if there is one, then the
 * entries. The entries' changes are passed on with their indices shifted past the wildcard. The
 * entries are observed only while this list has listeners of its own.
 */
public class FilterColumnEntries
   extends AbstractListValue
   implements ListListener
{
   /**
    * When non-null, this item sits at index 0 and getOffset returns 1.
    */
   private ItemTarget mItemTarget;
   private ItemList mEntries;
   /**
    * Records whether this object is registered on mEntries, so updateObserving adds and removes it
    * exactly once.
    */
   private boolean mIsObserving;

   /**
    * Set before the list has listeners.
    */
   public void setItemTarget(ItemTarget itemTarget)
   {
      assert Assertions.check(!hasListeners());
      mItemTarget = itemTarget;
   }

   /**
    * Set before the list has listeners.
    */
   public void setEntries(ItemList entries)
   {
      assert Assertions.check(!hasListeners());
      mEntries = entries;
   }

   @Override
   public int size()
   {
      // With a leading item and 3 entries, this gives 1 + 3 = 4.
      return getOffset() + mEntries.size();
   }

   @Override
   public Object get(int index)
   {
      // With a leading item, index 0 returns it and index 2 returns mEntries.get(1); without one,
      // index 2 returns mEntries.get(2).
      return index < getOffset() ? mItemTarget : mEntries.get(index - getOffset());
   }

   @Override
   public boolean isDirect()
   {
      return true;
   }

   @Override
   public List getValue()
   {
      // No copy is made, so the view always reflects the current leading item and entries.
      return new AbstractList()
      {
         @Override
         public Object get(int index)
         {
            return FilterColumnEntries.this.get(index);
         }

         @Override
         public int size()
         {
            return FilterColumnEntries.this.size();
         }
      };
   }

   @Override
   public void addListener(ListListener listener)
   {
      super.addListener(listener);
      updateObserving();
   }

   @Override
   public void removeListener(ListListener listener)
   {
      super.removeListener(listener);
      updateObserving();
   }

   protected boolean shouldObserve()
   {
      return hasListeners();
   }

   /**
    * Starts or stops observing the entries as shouldObserve() now says.
    */
   protected void updateObserving()
   {
      // Acts only when the wanted state differs from the current one, so repeated calls never
      // register or unregister twice.
      if (shouldObserve() != mIsObserving)
      {
         mIsObserving = !mIsObserving;
         if (mIsObserving)
         {
            mEntries.addListener(this);
         }
         else
         {
            mEntries.removeListener(this);
         }
      }
   }

   private int getOffset()
   {
      return mItemTarget != null ? 1 : 0;
   }

   @Override
   public void insertedItems(ItemList list,
                             int index,
                             int count)
   {
      // An entry inserted at 0 while a leading item is present is reported at index 1.
      fireInsertedItems(index + getOffset(), count);
   }

   @Override
   public void aboutToRemoveItems(ItemList list,
                                  int index,
                                  int count)
   {
      fireAboutToRemoveItems(index + getOffset(), count);
   }

   @Override
   public void aboutToChangeItems(ItemList list,
                                  int index,
                                  int count)
   {
      fireAboutToChangeItems(index + getOffset(), count);
   }

   @Override
   public void changedItems(ItemList list,
                            int index,
                            int count)
   {
      fireChangedItems(index + getOffset(), count);
   }
}
