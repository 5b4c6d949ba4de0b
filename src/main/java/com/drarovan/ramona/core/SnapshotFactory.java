/*
 * create builds the copy through the source class's no-arg constructor. It then walks up from that
 * class through its superclasses, copying every instance field, and freezes the copy last. The
 * walk stops at ChangeContext, so the copy keeps the empty journal, cleared flags and null owner
 * its own constructor gave it.
 */
package com.drarovan.ramona.core;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Makes frozen copies. A copy is a new instance of the source's class, made through its no-arg
 * constructor, with the fields copied directly: no setter, clone() or duplicate() is called.
 * Lists and arrays are copied, listener registries are not, and the copy is frozen.
 */
public class SnapshotFactory
{
   public <T> T create(final T source)
   {
      try
      {
         final java.lang.reflect.Constructor constructor = source.getClass().getDeclaredConstructor();
         constructor.setAccessible(true);
         // A null source has already thrown NullPointerException at getClass above; an abstract
         // class or a throwing constructor ends in the catch below.
         final T copy = (T)constructor.newInstance();

         for (Class type = source.getClass(); type != ChangeContext.class && type != Object.class; type = type.getSuperclass())
         {
            for (final Field field : type.getDeclaredFields())
            {
               // Skipped registries keep what the copy's constructor made, so no listener of the
               // source carries over.
               if (Modifier.isStatic(field.getModifiers()) || isListenerRegistry(field))
               {
                  continue;
               }

               field.setAccessible(true);
               // Final fields are written too; nested objects other than lists and arrays are
               // shared with the source.
               field.set(copy, copyValue(field.get(source)));
            }
         }

         if (copy instanceof ChangeContext)
         {
            ((ChangeContext)copy).freeze();
         }

         return copy;
      }
      catch (final ReflectiveOperationException e)
      {
         throw new IllegalStateException("Cannot copy " + source.getClass().getName(), e);
      }
   }

   private static boolean isListenerRegistry(final Field field)
   {
      final String typeName = field.getType().getSimpleName();
      // The field name alone is enough, so the mListeners field of AbstractListValue would be
      // skipped.
      return typeName.equals("ListenerList") || typeName.equals("ListListeners") || field.getName().endsWith("Listeners");
   }

   private static Object copyValue(final Object value)
   {
      if (value instanceof List)
      {
         return new ArrayList((List)value);
      }

      if (value != null && value.getClass().isArray())
      {
         final int length = Array.getLength(value);
         final Object array = Array.newInstance(value.getClass().getComponentType(), length);
         // Shallow, like the list copy: int[] {1, 2} becomes a new int[2] holding 1 and 2, but
         // object elements are shared.
         System.arraycopy(value, 0, array, 0, length);
         return array;
      }

      return value;
   }
}
