/*
 * Formats a time in seconds as a run of fields, from a start unit to an end unit in TimeUnit
 * order, with one field per unit index. Callers take the field count, format each index in turn
 * and join the pieces. Each piece carries its trailing separator unless its unit is the end unit.
 * The fractional digits use a decimal-place count that is stored statically and shared by every
 * instance.
 */
package unnamed;

public class TimeUnitFormat
   implements TimeFormat
{

   public TimeUnitFormat(final TimeUnit startUnit, final TimeUnit endUnit)
   {
      this.startUnit = startUnit;
      this.endUnit = endUnit;
      // Unit indexes count from startUnit, so a reversed range would give a unit count of zero or
      // less, for example HOURS to MINUTES gives 0.
      assert AssertionChecks.check(this.startUnit.ordinal() <= this.endUnit.ordinal());
   }

   @Override
   public double getUnitSize(final int unitIndex)
   {
      final TimeUnit unit = getUnitAt(unitIndex);
      switch (unit) {

                case HOURS:
                    return 3600;
                case MINUTES:
                    return 60;
                case SECONDS:
                    return 1;
                case REMAINDER:
                    // With the shared three decimal places this is 0.001 seconds.
                    return Math.pow(0.1, getDecimalPlaces());
      }
      return 0;
   }

   @Override
   public String getUnitName(final int unitIndex)
   {
      final TimeUnit unit = getUnitAt(unitIndex);
      switch (unit) {

                case HOURS:
                    return "hours";
                case MINUTES:
                    return "minutes";
                case SECONDS:
                    return "seconds";
                case REMAINDER:
                    return "milliseconds";
      }

      throw new IllegalStateException();
   }

   private TimeUnit getUnitAt(final int unitIndex)
   {
      // Index 0 is startUnit. An index past endUnit still maps to a later constant, and one past
      // REMAINDER throws ArrayIndexOutOfBoundsException.
      return TimeUnit.values()[startUnit.ordinal() + unitIndex];

   }

   @Override
   public String formatValue(final double value, final int unitIndex)
   {
      // Example with the default MINUTES to REMAINDER format and 3725.4567: whole part 3725 and
      // fraction about 0.4567. Index 0 gives " 62:", index 1 gives "05." and index 2 gives "456",
      // which join to " 62:05.456".
      final int wholeValue = (int)Math.floor(value);
      final double fraction = value - wholeValue;
      final String separator = ":";
      final String decimalSeparator = ".";

      final TimeUnit unit = getUnitAt(unitIndex);
      switch (unit) {
         case HOURS:
         {
            final int units = wholeValue / 3600;
            return String.format("%02d", units) + (unit == endUnit ? "" : separator);
         }
         case MINUTES:
         {
            // The leading minutes field is not wrapped at 60
            if (unit == startUnit) {
               return String.format("%3d", wholeValue / 60) + (unit == endUnit ? "" : separator);
            }

            // After a leading hours field the minutes wrap: 3725 gives 62 % 60 = 2, printed "02".
            return String.format("%02d", wholeValue / 60 % 60) + (unit == endUnit ? "" : separator);
         }
         case SECONDS:
         {
            final int units = wholeValue % 60;
            return String.format("%02d", units) + (unit == endUnit ? "" : decimalSeparator);
         }
         case REMAINDER:
         {
            // Truncates rather than rounds, so a fraction of 0.9996 at three places gives 999.
            final int units = (int)Math.floor(fraction * Math.pow(10, decimalPlaces));
            return String.format("%0" + decimalPlaces + "d", units);
         }
      }
      return null;
   }

   @Override
   public int getUnitCount()
   {
      return endUnit.ordinal() - startUnit.ordinal() + 1;
   }

   public int getDecimalPlaces()
   {
      return decimalPlaces;
   }

   @Override
   public String getZeroPadding(final int unitIndex)
   {
      final TimeUnit unit = getUnitAt(unitIndex);
      switch (unit) {

                case HOURS:
                    return StringUtils.zeroPad('0', 2) + (unit == endUnit ? "" : ":");
                case MINUTES:
                    // Widths match formatValue: three digits for a leading minutes field and two
                    // otherwise.
                    return StringUtils.zeroPad('0', unit == startUnit ? 3 : 2) + (unit == endUnit ? "" : ":");
                case SECONDS:
                    return StringUtils.zeroPad('0', 2) + (unit == endUnit ? "" : ".");
                case REMAINDER:
                    return StringUtils.zeroPad('0', decimalPlaces);
      }

      return null;
   }

   @Override
   public char getSeparator()
   {
      // Six-per-em space
      return '\u2006';
   }

   public static TimeUnitFormat getDefault()
   {
      return defaultFormat;
   }

   /**
    * Static, so changing it affects every instance, including the default one.
    */
   private static int decimalPlaces = 3;

   private final TimeUnit startUnit;

   private final TimeUnit endUnit;

   /**
    * Built during class initialisation; getDefault returns this same shared object every time.
    */
   private static final TimeUnitFormat defaultFormat = new TimeUnitFormat(TimeUnit.MINUTES, TimeUnit.REMAINDER);

}
