/*
 * Checked, so callers must catch or declare it; only a message is kept.
 */
package unnamed;

/**
 * Thrown when text does not hold the value it should.
 */
public class ValueParseException extends Exception
{
   public ValueParseException(final String message)
   {
      super(message);
   }
}
