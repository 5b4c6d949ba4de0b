package unnamed;

/**
 * Receives the events a parameter handles.
 */
public interface EventSink
{
}
