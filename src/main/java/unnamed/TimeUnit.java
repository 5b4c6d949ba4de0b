/*
 * Time fields from largest to smallest; TimeUnitFormat relies on this order.
 */
package unnamed;

public enum TimeUnit
{
   HOURS,
   MINUTES,
   SECONDS,
   REMAINDER
}
