package unnamed;

/**
 * Marks a descriptor seen as a sequencer.
 */
public interface Sequencer
{
}
