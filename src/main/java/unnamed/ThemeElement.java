package unnamed;

/**
 * A theme part built from a theme context.
 */
public interface ThemeElement
{
}
