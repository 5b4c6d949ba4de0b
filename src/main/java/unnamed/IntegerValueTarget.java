/*
 * Holds one int and notifies listeners only when a set actually changes it. Every notification
 * carries a new ValueEvent whose source is this target.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A document integer. Each change is told to the listeners as a ValueEvent from this target.
 */
public class IntegerValueTarget
{
   private int mValue;
   /**
    * The initial capacity of 2 reflects an expected small number of listeners.
    */
   private final List<ValueEventListener> mListeners = new ArrayList<>(2);

   public IntegerValueTarget(int value)
   {
      mValue = value;
   }

   public int getIntegerValue()
   {
      return mValue;
   }

   public void setIntegerValue(int value)
   {
      // Setting the value it already holds changes nothing and sends no event.
      if (value != mValue)
      {
         mValue = value;
         ValueEvent event = new ValueEvent(this);
         // The loop walks a copy of the list, so a listener may add or remove listeners while
         // being notified.
         for (ValueEventListener listener : new ArrayList<>(mListeners))
         {
            listener.eventOccurred(event);
         }
      }
   }

   public void addListener(ValueEventListener listener)
   {
      mListeners.add(listener);
   }

   public void removeListener(ValueEventListener listener)
   {
      mListeners.remove(listener);
   }
}
