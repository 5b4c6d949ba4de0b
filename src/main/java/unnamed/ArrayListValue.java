/*
 * Keeps its items in a private ArrayList and reports each insert and removal through the inherited
 * fire methods. getValue wraps that same list, so the view shows later changes but refuses writes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A document list that can be changed. It is direct: getValue() is a live, read-only view.
 */
public class ArrayListValue extends AbstractListValue
{
   private final List mItems = new ArrayList();

   @Override
   public int size()
   {
      return mItems.size();
   }

   @Override
   public Object get(int index)
   {
      return mItems.get(index);
   }

   @Override
   public boolean isDirect()
   {
      return true;
   }

   @Override
   public List getValue()
   {
      return Collections.unmodifiableList(mItems);
   }

   public void add(Object item)
   {
      add(mItems.size(), item);
   }

   public void add(int index,
                   Object item)
   {
      mItems.add(index, item);
      // Listeners are told after the insert, so get(index) already returns the new item.
      fireInsertedItems(index, 1);
   }

   public void remove(int index)
   {
      // Fired before the item is removed, so listeners can still read it at index.
      fireAboutToRemoveItems(index, 1);
      mItems.remove(index);
   }
}
