package unnamed;

/**
 * The look given to a track. Two themes are the same only when they are the same object.
 */
public class Theme
{
}
