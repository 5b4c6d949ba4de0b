/*
 * Counts open holds per object in one static identity map shared by all callers, so equal but
 * distinct objects are held separately.
 */
package com.drarovan.ramona.core;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Marks the objects that are being edited. Holds nest: each begin needs its end, and checkHeld
 * passes while at least one hold on the object is open.
 */
public final class EditGuard
{
   public static void begin(final Object target)
   {
      final Integer count = holds.get(target);
      holds.put(target, count == null ? 1 : count + 1);
   }

   public static void end(final Object target)
   {
      final Integer count = holds.get(target);
      // Must run before the count is unboxed below. With no hold, count is null, and unboxing
      // would throw NullPointerException instead of this check's IllegalStateException.
      checkHeld(target);

      // Example: two begins store 2, the first end stores 1, the second end removes the entry, and
      // a third end throws.
      if (count == 1)
      {
         holds.remove(target);
      }
      else
      {
         holds.put(target, count - 1);
      }
   }

   /**
    * Throws IllegalStateException when no hold on the target is open.
    */
   public static void checkHeld(final Object target)
   {
      if (!holds.containsKey(target))
      {
         throw new IllegalStateException("No edit is in progress on " + target);
      }
   }

   private EditGuard()
   {
   }

   private static final Map<Object, Integer> holds = new IdentityHashMap<>();
}
