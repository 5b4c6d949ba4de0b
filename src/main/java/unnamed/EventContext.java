package unnamed;

/**
 * Marks a descriptor that names the events of its objects.
 */
public interface EventContext
{
}
