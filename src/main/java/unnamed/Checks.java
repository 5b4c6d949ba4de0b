/*
 * isTrue and verify are identical; only the enclosing assert fails on false, and the class cannot
 * be instantiated.
 */
package unnamed;

/**
 * Assertion helper: each method returns its condition, for use inside assert.
 */
public final class Checks
{
   public static boolean isTrue(final boolean condition)
   {
      return condition;
   }

   public static boolean verify(final boolean condition)
   {
      return condition;
   }

   private Checks()
   {
   }
}
