/*
 * Passes source and key straight to ValueEvent and adds no state or behaviour.
 */
package com.drarovan.ramona.core;

public class IntEvent extends ValueEvent
{
   public IntEvent(final Object source, final Object key)
   {
      super(source, key);
   }
}
