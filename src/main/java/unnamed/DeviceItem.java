package unnamed;

/**
 * Marks a device held in a track's list.
 */
public interface DeviceItem
{
}
