package unnamed;

/**
 * Marks a layer held in a track's list.
 */
public interface LayerItem
{
}
