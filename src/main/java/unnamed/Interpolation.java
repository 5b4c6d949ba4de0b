/*
 * Enum of two constants with no fields or methods of its own.
 */
package unnamed;

/**
 * How a curve's values are joined between points.
 */
public enum Interpolation
{
    NONE,
    LINEAR
}
