package unnamed;

/**
 * Marks a curve parameter seen as a clip host.
 */
public interface ClipHost
{
}
