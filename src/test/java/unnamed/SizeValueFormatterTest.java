/*
 * Checks SizeValueFormatter, which turns a size given in megabytes into text with the unit KB, MB
 * or GB. It also parses such text back into megabytes using a case-insensitive single-case suffix.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.junit.Test;

public class SizeValueFormatterTest
{
   /**
    * The pattern keeps at most two decimals, and ROOT symbols fix '.' as the separator whatever
    * the default locale.
    */
   private final SizeValueFormatter formatter =
      new SizeValueFormatter(new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.ROOT)));

   @Test
   public void formatsAndParsesMegabytes() throws ValueParseException
   {
      // Below 1 MB the value is scaled by 1024 into KB (0.5 gives 512). At 1024 MB or more it is
      // divided into GB (2048 gives 2).
      assertEquals("512 KB", formatter.formatSize(0.5));
      assertEquals("3 MB", formatter.formatSize(3));
      assertEquals("2 GB", formatter.formatSize(2048));
      assertEquals(0.5, formatter.parseSize("512k", 0), 0);
      assertEquals(2048, formatter.parseSize("2GB", 0), 0);
      // A bare number with no suffix is read as megabytes.
      assertEquals(7, formatter.parseSize("7", 0), 0);
   }

   @Test
   public void unitBoundaries()
   {
      // The switch points are exactly 1 and 1024: just under 1 MB stays in KB, and 1023.5 stays in
      // MB.
      assertEquals("1023 KB", formatter.formatSize(1023.0 / 1024));
      assertEquals("1 MB", formatter.formatSize(1));
      assertEquals("1023.5 MB", formatter.formatSize(1023.5));
      assertEquals("1 GB", formatter.formatSize(1024));
   }

   @Test
   public void eachSuffixInBothCases() throws ValueParseException
   {
      final String[] suffixes = {"G", "GB", "M", "MB", "K", "KB"};
      // Factors convert each suffix to megabytes; every suffix is tried in upper case and in lower
      // case.
      final double[] factors = {1024, 1024, 1, 1, 1.0 / 1024, 1.0 / 1024};

      for (int i = 0; i < suffixes.length; i++)
      {
         assertEquals(suffixes[i], 4 * factors[i], formatter.parseSize("4" + suffixes[i], 0), 0);
         assertEquals(suffixes[i], 4 * factors[i], formatter.parseSize("4" + suffixes[i].toLowerCase(), 0), 0);
      }
   }

   @Test
   public void textThatIsNoNumberIsRefused()
   {
      // Mixed case as in "2Gb" is refused, as is a suffix with no number before it.
      for (final String text : new String[] {"lots", "2Gb", "MB"})
      {
         try
         {
            formatter.parseSize(text, 1);
            fail(text);
         }
         catch (final ValueParseException expected)
         {
         }
      }
   }
}
