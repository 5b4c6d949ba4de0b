package unnamed;

/**
 * A change listener for value events.
 */
public interface ValueEventListener<E extends ValueEvent> extends ChangeListener<E>
{
}
