/*
 * Source and key are fixed at construction, while the new and old values start null and change
 * with each setValues call.
 */
package com.drarovan.ramona.core;

/**
 * A change of one property: its source, the key that names the property, and the new and old
 * values, which ListenerList puts on the event before telling listeners. The other events extend
 * this one.
 */
public class ValueEvent
{
   public ValueEvent(final Object source, final Object key)
   {
      this.source = source;
      this.key = key;
   }

   public Object getSource()
   {
      return source;
   }

   public Object getKey()
   {
      return key;
   }

   public Object getNewValue()
   {
      return newValue;
   }

   public Object getOldValue()
   {
      return oldValue;
   }

   /**
    * Both values are replaced together, so an event object reused for several fires carries only
    * the latest pair; equality stays identity, since equals is not overridden.
    */
   public void setValues(final Object newValue, final Object oldValue)
   {
      this.newValue = newValue;
      this.oldValue = oldValue;
   }

   private final Object source;

   private final Object key;

   private Object newValue;

   private Object oldValue;
}
