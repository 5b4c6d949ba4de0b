/*
 * Implementations give, for each unit index from zero up to the unit count, its size, name, text
 * and padding, plus one separator shared by all units.
 */
package unnamed;

/**
 * Formats a duration in seconds as a row of unit fields.
 */
public interface TimeFormat
{
   int getUnitCount();

   double getUnitSize(int unitIndex);

   String getUnitName(int unitIndex);

   String formatValue(double value, int unitIndex);

   String getZeroPadding(int unitIndex);

   char getSeparator();
}
