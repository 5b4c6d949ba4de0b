package unnamed;

/**
 * Names one property or list of a descriptor. Features are compared by identity: each descriptor
 * holds one instance per property.
 */
public final class Feature
{
}
