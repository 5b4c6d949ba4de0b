/*
 * A plain enum with two constants and no fields or methods.
 */
package unnamed;

/**
 * How a device goes into a chain: ADD puts in a device that is in no chain, MOVE first takes it
 * out of the chain that holds it.
 */
public enum InsertionMode
{
   ADD,
   MOVE
}
