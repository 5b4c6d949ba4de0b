/*
 * All three methods behave the same and differ only in name. None checks anything itself; a false
 * result fails only through the enclosing assert.
 */
package unnamed;

/**
 * Assertion helper: each method returns its condition, for use inside assert.
 */
public final class Assertions
{
   public static boolean check(final boolean condition)
   {
      return condition;
   }

   public static boolean isTrue(final boolean condition)
   {
      return condition;
   }

   public static boolean checkInvariant(final boolean condition)
   {
      return condition;
   }

   private Assertions()
   {
   }
}
