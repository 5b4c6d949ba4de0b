/*
 * Passes source and key to ValueEvent unchanged and keeps identity equality.
 */
package com.drarovan.ramona.core;

public class ThemeEvent extends ValueEvent
{
   public ThemeEvent(final Object source, final Object key)
   {
      super(source, key);
   }
}
