/*
 * Keeps registrations in two parallel lists, where index i pairs the ith event with the ith
 * listener. Notifications go to every listener whose stored event equals the event given. The same
 * pair may be registered more than once and is then notified once per registration.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ListEvent;

/**
 * List listeners, each registered with the event that names its list. An event equal to the one
 * given at registration finds the listener again.
 */
public class ListListeners
{
   public void add(final ListEvent event, final ListChangeListener listener)
   {
      // Both lists grow together, which keeps the index pairing intact.
      events.add(event);
      listeners.add(listener);
   }

   /**
    * Removes the first registration of the listener with an equal event.
    */
   public void remove(final ListEvent event, final ListChangeListener listener)
   {
      for (int i = 0; i < listeners.size(); i++)
      {
         // The listener is matched by identity and the event by equals.
         if (listeners.get(i) == listener && events.get(i).equals(event))
         {
            // Both entries are removed at the same index so the lists stay paired; return stops
            // after the first match.
            events.remove(i);
            listeners.remove(i);
            return;
         }
      }
   }

   public boolean hasListeners()
   {
      return !listeners.isEmpty();
   }

   public void notifyInserted(final ListEvent event, final int index, final int count)
   {
      // Iterates a separate list, so a listener removing itself does not disturb this loop.
      for (final ListChangeListener listener : registeredFor(event))
      {
         listener.itemsInserted(event, index, count);
      }
   }

   public void notifyRemoved(final ListEvent event, final int index, final int count)
   {
      for (final ListChangeListener listener : registeredFor(event))
      {
         listener.itemsRemoved(event, index, count);
      }
   }

   /**
    * A copy, so a listener may remove itself while being told.
    */
   private List<ListChangeListener> registeredFor(final ListEvent event)
   {
      final List<ListChangeListener> result = new ArrayList<>();

      for (int i = 0; i < listeners.size(); i++)
      {
         if (events.get(i).equals(event))
         {
            // Order follows registration order.
            result.add(listeners.get(i));
         }
      }

      return result;
   }

   private final List<ListEvent> events = new ArrayList<>();

   private final List<ListChangeListener> listeners = new ArrayList<>();
}
