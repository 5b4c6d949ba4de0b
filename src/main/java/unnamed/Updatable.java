/*
 * The callbacks take no arguments and return nothing, so implementations keep their own state.
 */
package unnamed;

/**
 * Something that runs: it is started, updated while running, and stopped.
 */
public interface Updatable
{
    void onUpdate();

    void onStart();

    void onStop();
}
