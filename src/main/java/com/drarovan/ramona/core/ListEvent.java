/*
 * Compares by the identities of source and key rather than by their equals, and hashes them the
 * same way.
 */
package com.drarovan.ramona.core;

import java.util.Objects;

/**
 * Names one list of a source. Two events for the same source and list are equal, so a listener
 * registered with one event is found again with another.
 */
public class ListEvent extends ValueEvent
{
   public ListEvent(final Object source, final Object key)
   {
      super(source, key);
   }

   @Override
   public boolean equals(final Object other)
   {
      return other instanceof ListEvent && ((ListEvent)other).getSource() == getSource()
         && ((ListEvent)other).getKey() == getKey();
   }

   @Override
   public int hashCode()
   {
      // Hashes the two identity hashes to match equals; a source or key that is equal but a
      // distinct object gives a different event.
      return Objects.hash(System.identityHashCode(getSource()), System.identityHashCode(getKey()));
   }
}
