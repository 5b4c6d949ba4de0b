/*
 * Lists a folder's children through FilterColumnEntries, optionally led by the folder itself.
 * close takes a snapshot of the current items and stops observing the children, and from then on
 * size and get read only that snapshot.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A folder's entries: the folder itself if asked for, then its children. Once closed it no longer
 * follows the folder and keeps the items it had, so it can still be read.
 */
public class FolderEntryList
   extends FilterColumnEntries
{
   private List mClosedItems;

   public FolderEntryList(FolderItemSource source,
                          boolean includeRoot)
   {
      if (includeRoot)
      {
         setItemTarget(source.getRoot());
      }
      setEntries(source.getChildren());
   }

   public void close()
   {
      // close may run only once, since a second snapshot would replace the first.
      assert Assertions.check(mClosedItems == null);
      mClosedItems = new ArrayList(getValue());
      // Now that mClosedItems is set, shouldObserve returns false, so this unsubscribes from the
      // children if it was subscribed.
      updateObserving();
   }

   @Override
   public int size()
   {
      return mClosedItems != null ? mClosedItems.size() : super.size();
   }

   @Override
   public Object get(int index)
   {
      return mClosedItems != null ? mClosedItems.get(index) : super.get(index);
   }

   @Override
   protected boolean shouldObserve()
   {
      return mClosedItems == null && super.shouldObserve();
   }
}
