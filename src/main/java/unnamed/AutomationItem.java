package unnamed;

/**
 * Marks a modulator held in a track's list.
 */
public interface AutomationItem
{
}
