/*
 * The callback pair ListListeners calls, passing the registration event, a start index and a
 * count.
 */
package unnamed;

import com.drarovan.ramona.core.ListEvent;

/**
 * Told of ranges inserted into or removed from a list.
 */
public interface ListChangeListener
{
   void itemsInserted(ListEvent event, int index, int count);

   void itemsRemoved(ListEvent event, int index, int count);
}
