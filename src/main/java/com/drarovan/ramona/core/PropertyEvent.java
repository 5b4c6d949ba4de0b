/*
 * Adds nothing to ValueEvent; ValueEventCurve builds one for each change it fires.
 */
package com.drarovan.ramona.core;

public class PropertyEvent extends ValueEvent
{
   public PropertyEvent(final Object source, final Object key)
   {
      super(source, key);
   }
}
