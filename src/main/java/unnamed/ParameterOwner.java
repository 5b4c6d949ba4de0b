package unnamed;

/**
 * Marks the descriptor that owns a curve parameter's properties.
 */
public interface ParameterOwner
{
}
