package unnamed;

/**
 * Something a button takes its style from.
 */
public interface ButtonStyleSource
{
}
