package unnamed;

/**
 * Marks a send held in a track's list.
 */
public interface SendItem
{
}
