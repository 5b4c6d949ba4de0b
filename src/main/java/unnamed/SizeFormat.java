/*
 * Implementations turn sizes into text and back; parseSize receives a fallback and declares
 * ValueParseException.
 */
package unnamed;

/**
 * Formats and parses a size given in megabytes.
 */
public interface SizeFormat
{
   String formatSize(double size);

   String formatSize(double size, boolean maximize, boolean compact);

   double parseSize(String value, double fallback) throws ValueParseException;
}
