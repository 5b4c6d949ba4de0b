package unnamed;

/**
 * Marks a curve parameter seen as a curve context.
 */
public interface CurveContext
{
}
