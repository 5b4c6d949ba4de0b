/*
 * Adds nothing to ValueEvent; the new and old values remain plain Objects, set later.
 */
package com.drarovan.ramona.core;

public class StringEvent extends ValueEvent
{
   public StringEvent(final Object source, final Object key)
   {
      super(source, key);
   }
}
