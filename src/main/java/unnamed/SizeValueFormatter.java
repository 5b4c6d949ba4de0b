/*
 * Formats and parses sizes measured in megabytes. Formatting picks KB, MB or GB by the size of the
 * value, and parsing scales the number by its unit suffix.
 */
package unnamed;

import java.text.DecimalFormat;

public class SizeValueFormatter
   implements SizeFormat
{

   public SizeValueFormatter(final DecimalFormat decimalFormat)
   {
      this.decimalFormat = decimalFormat;
   }

   @Override
   public String formatSize(final double size)
   {
      return formatSize(size, false, true);
   }

   // Sizes are given in megabytes
   @Override
   public String formatSize(final double size, final boolean maximize, final boolean compact)
   {
      // Values below 1, zero and negatives included, are shown in KB, so 0.5 becomes "512 KB";
      // 1024 and above are shown in GB, so 1536 gives 1.5 before the DecimalFormat's rounding.
      if (size < 1)
      {
         return decimalFormat.format(size * 1024) + " KB";
      }
      else if (size >= 1024)
      {
         return decimalFormat.format(size / 1024) + " GB";

      }
      else
      {
         return decimalFormat.format(size) + " MB";
      }
   }

   @Override
   public double parseSize(final String value, final double fallback)
      throws ValueParseException
   {
      // Multiplier back to megabytes; with no suffix it stays 1, so a plain number is read as MB.
      double k = 1;
      final String strValue;
      // The one-letter checks cannot take two-letter suffixes because those end in B: "2g" matches
      // here and "2GB" the next branch, and both give 2048. Mixed case such as "Gb" matches no
      // branch.
      if (value.endsWith("G") || value.endsWith("g"))
      {
         k = 1024;
         strValue = value.substring(0, value.length() - 1);
      }
      else if (value.endsWith("GB") || value.endsWith("gb"))
      {
         k = 1024;
         strValue = value.substring(0, value.length() - 2);
      }
      else if (value.endsWith("M") || value.endsWith("m"))
      {
         k = 1;
         strValue = value.substring(0, value.length() - 1);
      }
      else if (value.endsWith("MB") || value.endsWith("mb"))
      {
         k = 1;
         strValue = value.substring(0, value.length() - 2);
      }
      else if (value.endsWith("K") || value.endsWith("k"))
      {
         k = 1.0 / 1024.0;
         strValue = value.substring(0, value.length() - 1);
      }
      else if (value.endsWith("KB") || value.endsWith("kb"))
      {
         k = 1.0 / 1024.0;
         strValue = value.substring(0, value.length() - 2);
      }
      else
      {
         strValue = value;
      }
      // Example: "512K" is cut to "512" and returns 512 / 1024 = 0.5.
      return StringUtils.parseDouble(strValue) * k;
   }

   private final DecimalFormat decimalFormat;

}
