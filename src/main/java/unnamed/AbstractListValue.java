/*
 * Subclasses call the protected fire methods, and each one passes its index and count unchecked to
 * every listener in registration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a list value's listeners and tells them of its changes.
 */
public abstract class AbstractListValue implements ListValue
{
   /**
    * Duplicates are allowed: a listener added twice hears every event twice, and one remove takes
    * off only its first entry.
    */
   private final List<ListListener> mListeners = new ArrayList<>(2);

   @Override
   public void addListener(ListListener listener)
   {
      mListeners.add(listener);
      // The listener is added before this callback, so it is already registered when it is told.
      listener.addedAsListenerTo(this);
   }

   @Override
   public void removeListener(ListListener listener)
   {
      // Told before removal, while still registered; removing an absent listener still calls this
      // and then does nothing.
      listener.aboutToRemoveAsListenerFrom(this);
      mListeners.remove(listener);
   }

   protected boolean hasListeners()
   {
      return !mListeners.isEmpty();
   }

   protected void fireInsertedItems(int index,
                                    int count)
   {
      // Iterates over a copy, so a listener that adds or removes listeners during the call causes
      // no ConcurrentModificationException; the change applies from the next fire.
      for (ListListener listener : new ArrayList<>(mListeners))
      {
         listener.insertedItems(this, index, count);
      }
   }

   protected void fireAboutToRemoveItems(int index,
                                         int count)
   {
      for (ListListener listener : new ArrayList<>(mListeners))
      {
         listener.aboutToRemoveItems(this, index, count);
      }
   }

   protected void fireAboutToChangeItems(int index,
                                         int count)
   {
      for (ListListener listener : new ArrayList<>(mListeners))
      {
         listener.aboutToChangeItems(this, index, count);
      }
   }

   protected void fireChangedItems(int index,
                                   int count)
   {
      for (ListListener listener : new ArrayList<>(mListeners))
      {
         listener.changedItems(this, index, count);
      }
   }
}
