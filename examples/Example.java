/*
 * Formats 3725.25 seconds with two unit formats, the default one and one spanning hours to
 * seconds, joining each format's fields by index from 0 to getUnitCount() - 1. It then formats two
 * sizes with a DecimalFormat that keeps at most two decimals, and parses one size; a parse failure
 * leaves main with ValueParseException.
 */
import java.text.DecimalFormat;

import unnamed.SizeValueFormatter;
import unnamed.TimeUnit;
import unnamed.TimeUnitFormat;
import unnamed.ValueParseException;

/**
 * Formats a duration field by field, formats a size and parses one.
 */
public class Example
{
   public static void main(final String[] args) throws ValueParseException
   {
      final TimeUnitFormat[] formats = {TimeUnitFormat.getDefault(), new TimeUnitFormat(TimeUnit.HOURS, TimeUnit.SECONDS)};
      final double seconds = 3725.25;

      for (final TimeUnitFormat format : formats)
      {
         final StringBuilder text = new StringBuilder();

         for (int i = 0; i < format.getUnitCount(); i++)
         {
            text.append(format.formatValue(seconds, i));
         }

         System.out.println(seconds + " s -> [" + text + "]");
      }

      final SizeValueFormatter sizes = new SizeValueFormatter(new DecimalFormat("0.##"));
      System.out.println("0.5 MB -> " + sizes.formatSize(0.5) + ", 1536 MB -> " + sizes.formatSize(1536));
      System.out.println("\"2GB\" -> " + sizes.parseSize("2GB", 0) + " MB");
   }
}
