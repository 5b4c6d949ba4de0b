package unnamed;

/**
 * Marks a panel held in a track's list.
 */
public interface PanelItem
{
}
