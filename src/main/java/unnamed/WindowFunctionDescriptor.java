package unnamed;

/**
 * Describes the window function option type; each WindowFunction is given it once.
 */
public class WindowFunctionDescriptor
{
}
