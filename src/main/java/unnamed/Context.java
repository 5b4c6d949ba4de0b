package unnamed;

/**
 * Marks a descriptor seen as a context.
 */
public interface Context
{
}
