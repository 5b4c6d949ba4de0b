/*
 * Cannot be instantiated; inside assert, check(x) raises AssertionError when x is false.
 */
package unnamed;

/**
 * Assertion helper: each method returns its condition, for use inside assert.
 */
public final class Preconditions
{
   public static boolean check(final boolean condition)
   {
      return condition;
   }

   private Preconditions()
   {
   }
}
