/*
 * Setting the target to null clears the mapping and is announced like any other change.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * How a document is shown. It holds the one modulation source being mapped, if any, and tells its
 * listeners each change with a ValueEvent carrying the new mapping target.
 */
public class DocumentDisplaySettings
{
   private Object mMappingTarget;
   private final List<ChangeListener> mListeners = new ArrayList<>(2);

   public Object getMappingTarget()
   {
      return mMappingTarget;
   }

   public void setMappingTarget(Object mappingTarget)
   {
      // An identity test: an equal but distinct object still fires, while setting the same object
      // again does not.
      if (mappingTarget != mMappingTarget)
      {
         mMappingTarget = mappingTarget;
         ValueEvent event = new ValueEvent(this, mappingTarget);
         // Iterates over a copy, so a listener may add or remove listeners during the event
         // without a ConcurrentModificationException; such changes take effect from the next
         // event.
         for (ChangeListener listener : new ArrayList<>(mListeners))
         {
            listener.eventOccurred(event);
         }
      }
   }

   public void addListener(ChangeListener listener)
   {
      mListeners.add(listener);
   }

   public void removeListener(ChangeListener listener)
   {
      mListeners.remove(listener);
   }
}
