package unnamed;

/**
 * The part of a tag that a curve parameter hands out.
 */
public interface TagBase
{
}
