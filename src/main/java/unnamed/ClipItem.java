package unnamed;

/**
 * Marks a clip held in a track's list.
 */
public interface ClipItem
{
}
