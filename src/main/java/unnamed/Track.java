package unnamed;

/**
 * Marks a track's state.
 */
public interface Track
{
}
