/*
 * A ValueEvent subclass with no members of its own; its events compare by identity.
 */
package com.drarovan.ramona.core;

public class BoundsEvent extends ValueEvent
{
   public BoundsEvent(final Object source, final Object key)
   {
      super(source, key);
   }
}
