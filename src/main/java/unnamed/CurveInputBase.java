package unnamed;

/**
 * The part of a curve input that a curve parameter hands out.
 */
public interface CurveInputBase
{
}
