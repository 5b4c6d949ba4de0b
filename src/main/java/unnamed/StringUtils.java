/*
 * Static text helpers: decimal parsing that reports failures as ValueParseException, and
 * repetition of a pad character.
 */
package unnamed;

public final class StringUtils
{
   /**
    * Parses a decimal number, ignoring surrounding white space.
    */
   public static double parseDouble(final String text)
      throws ValueParseException
   {
      try
      {
         // Input " 2.5 " gives 2.5; a null text fails in trim with NullPointerException, not
         // ValueParseException.
         return Double.parseDouble(text.trim());
      }
      catch (final NumberFormatException e)
      {
         throw new ValueParseException("Not a number: \"" + text + "\"");
      }
   }

   /**
    * Returns count copies of the pad character.
    */
   public static String zeroPad(final char pad, final int count)
   {
      // A count of 0 gives an empty string; a negative count makes repeat throw
      // IllegalArgumentException.
      return String.valueOf(pad).repeat(count);
   }

   private StringUtils()
   {
   }
}
