package unnamed;

/**
 * Marks a preset descriptor.
 */
public interface PresetContract
{
}
