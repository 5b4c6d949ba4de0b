package unnamed;

/**
 * Marks where a pending change came from.
 */
public interface ChangeSource
{
}
