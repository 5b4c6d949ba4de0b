package unnamed;

/**
 * The part of a signal input that a curve parameter hands out.
 */
public interface InputBase
{
}
