/*
 * Implementations receive one event object per change and return nothing.
 */
package unnamed;

/**
 * Told of a change; value events carry the new and old values.
 */
public interface ChangeListener<E>
{
   void eventOccurred(E event);
}
