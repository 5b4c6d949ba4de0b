/*
 * Checks TimeUnitFormat, which splits a number of seconds into fields from a leading unit down to
 * a trailing one. Each field is formatted by index with its own padding and separator. The leading
 * field takes the whole quotient and is not wrapped. Inner fields wrap at their unit's range.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TimeUnitFormatTest
{
   @Test
   public void defaultFormatGivesMinutesSecondsAndRemainder()
   {
      final TimeUnitFormat format = TimeUnitFormat.getDefault();

      assertEquals(3, format.getUnitCount());
      // 125.4567 s gives 2 whole minutes, space-padded to width three. The 5 remaining seconds are
      // zero-padded, and the 456 milliseconds are truncated rather than rounded up to 457.
      assertEquals("  2:", format.formatValue(125.4567, 0));
      assertEquals("05.", format.formatValue(125.4567, 1));
      assertEquals("456", format.formatValue(125.4567, 2));
      assertEquals(60, format.getUnitSize(0), 0);
      assertEquals(0.001, format.getUnitSize(2), 1e-12);
      assertEquals("minutes", format.getUnitName(0));
      assertEquals("milliseconds", format.getUnitName(2));
      // The zero-padding strings show each field's width together with its trailing separator, and
      // the last field has none.
      assertEquals("000:", format.getZeroPadding(0));
      assertEquals("00.", format.getZeroPadding(1));
      assertEquals("000", format.getZeroPadding(2));
      assertEquals('\u2006', format.getSeparator());
   }

   @Test
   public void hoursToSecondsWrapsMinutesAndEndsWithoutSeparator()
   {
      final TimeUnitFormat format = new TimeUnitFormat(TimeUnit.HOURS, TimeUnit.SECONDS);

      assertEquals(3, format.getUnitCount());
      // 3725 s splits into 1 hour, 2 minutes and 5 seconds. Here the leading field pads with
      // zeros, and the trailing seconds field has no separator.
      assertEquals("01:", format.formatValue(3725, 0));
      assertEquals("02:", format.formatValue(3725, 1));
      assertEquals("05", format.formatValue(3725, 2));
      assertEquals("hours", format.getUnitName(0));
      assertEquals(3600, format.getUnitSize(0), 0);
      assertEquals("00", format.getZeroPadding(2));
   }

   @Test
   public void leadingFieldsAreNotWrapped()
   {
      // The leading field keeps the whole count: 3725 s is 62 minutes, and 360000 s is 100 hours,
      // wider than the two-digit padding.
      assertEquals(" 62:", TimeUnitFormat.getDefault().formatValue(3725, 0));
      assertEquals("100:", new TimeUnitFormat(TimeUnit.HOURS, TimeUnit.SECONDS).formatValue(360000, 0));
   }
}
