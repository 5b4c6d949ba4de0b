package unnamed;

/**
 * The part of a value source that a curve parameter hands out.
 */
public interface ValueSourceBase
{
}
