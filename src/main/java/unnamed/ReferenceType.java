/*
 * Two values: STRONG with ordinal 0 and SHARED with ordinal 1.
 */
package unnamed;

/**
 * How an object setting holds its value: STRONG owns it, SHARED only refers to it.
 */
public enum ReferenceType
{
   STRONG,
   SHARED
}
