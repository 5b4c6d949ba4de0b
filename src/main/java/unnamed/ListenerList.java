/*
 * Calls ChangeListeners in the order they were added, after putting the new and old values on the
 * event. A listener added twice is called twice.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ValueEvent;

/**
 * An ordered list of change listeners.
 */
public class ListenerList
{
   public void addListener(final ChangeListener listener)
   {
      listeners.add(listener);
   }

   public void removeListener(final ChangeListener listener)
   {
      // List.remove drops only the first matching occurrence.
      listeners.remove(listener);
   }

   public int getListenerCount()
   {
      return listeners.size();
   }

   /**
    * Puts the values on the event, then tells each listener of a copy of the list, so a listener
    * may remove itself.
    */
   public void fireValueChanged(final ValueEvent event, final Object newValue, final Object oldValue)
   {
      // The same event object is updated in place, so every listener sees these values and any
      // earlier values are overwritten.
      event.setValues(newValue, oldValue);

      for (final Object listener : new ArrayList<>(listeners))
      {
         ((ChangeListener)listener).eventOccurred(event);
      }
   }

   private final List<ChangeListener> listeners = new ArrayList<>();
}
