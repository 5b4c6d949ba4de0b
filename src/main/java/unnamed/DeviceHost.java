package unnamed;

/**
 * Marks a curve parameter seen as a device host.
 */
public interface DeviceHost
{
}
