/*
 * Forwards reads and change notifications from whichever ListValue it currently holds, or acts as
 * an empty list when it holds none. setList reports a swap to listeners as a removal of all old
 * items followed by an insertion of all new ones, and moves its own subscription from the old list
 * to the new one. Changes from the held list reach listeners with their indices unchanged.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * A list value that shows whichever list it holds, or nothing. Its listeners are told of the held
 * list's changes, and of a swap as the old items going and the new ones coming.
 */
public class ListHolder
   extends AbstractListValue
   implements ListListener
{
   private ListValue mList;

   public ListValue getList()
   {
      return mList;
   }

   public void setList(ListValue list)
   {
      // Setting the same list again does nothing, which avoids a removal and reinsertion of
      // identical items.
      if (list == mList)
      {
         return;
      }
      if (mList != null)
      {
         // An empty list sends no removal, so listeners never receive a zero count.
         if (mList.size() > 0)
         {
            // The removal is announced while the old list is still held and subscribed, so
            // listeners can still read the items being removed.
            fireAboutToRemoveItems(0, mList.size());
         }
         mList.removeListener(this);
      }
      mList = list;
      if (mList != null)
      {
         mList.addListener(this);
         if (mList.size() > 0)
         {
            // The insertion is announced after the new list is stored, so listeners that read back
            // see the new items.
            fireInsertedItems(0, mList.size());
         }
      }
   }

   @Override
   public int size()
   {
      return mList != null ? mList.size() : 0;
   }

   @Override
   public Object get(int index)
   {
      // With no list held, size is 0, so no index is valid.
      return mList.get(index);
   }

   @Override
   public boolean isDirect()
   {
      return true;
   }

   /**
    * A live view: it always shows the list held at the time.
    */
   @Override
   public List getValue()
   {
      return new AbstractList()
      {
         @Override
         public Object get(int index)
         {
            return ListHolder.this.get(index);
         }

         @Override
         public int size()
         {
            return ListHolder.this.size();
         }
      };
   }

   @Override
   public void insertedItems(ItemList list,
                             int index,
                             int count)
   {
      // No leading item is added, so held-list indices are passed on unchanged.
      fireInsertedItems(index, count);
   }

   @Override
   public void aboutToRemoveItems(ItemList list,
                                  int index,
                                  int count)
   {
      fireAboutToRemoveItems(index, count);
   }

   @Override
   public void aboutToChangeItems(ItemList list,
                                  int index,
                                  int count)
   {
      fireAboutToChangeItems(index, count);
   }

   @Override
   public void changedItems(ItemList list,
                            int index,
                            int count)
   {
      fireChangedItems(index, count);
   }
}
