package unnamed;

/**
 * Marks a descriptor seen as a parameter model.
 */
public interface ParameterModel
{
}
