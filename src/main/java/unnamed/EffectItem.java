package unnamed;

/**
 * Marks an effect held in a track's list.
 */
public interface EffectItem
{
}
