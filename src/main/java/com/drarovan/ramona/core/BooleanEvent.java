/*
 * Adds nothing to ValueEvent; only its class sets it apart, and equality stays identity.
 */
package com.drarovan.ramona.core;

public class BooleanEvent extends ValueEvent
{
   public BooleanEvent(final Object source, final Object key)
   {
      super(source, key);
   }
}
