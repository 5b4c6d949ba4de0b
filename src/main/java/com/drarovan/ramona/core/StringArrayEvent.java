/*
 * A ValueEvent subclass with no members; its values stay untyped Objects.
 */
package com.drarovan.ramona.core;

public class StringArrayEvent extends ValueEvent
{
   public StringArrayEvent(final Object source, final Object key)
   {
      super(source, key);
   }
}
