package unnamed;

/**
 * A theme part made of two fills.
 */
public interface PairThemeElement
{
}
