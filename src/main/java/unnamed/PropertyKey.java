/*
 * Wraps a fixed name; with no equals override, two keys of the same name remain different keys.
 */
package unnamed;

/**
 * Names one property of a curve parameter. Keys are compared by identity; ParameterSet builds each
 * one once.
 */
public class PropertyKey
{
    public PropertyKey(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    private final String name;
}
