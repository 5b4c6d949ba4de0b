/*
 * Holds, unchangeably, the ChangeSource that posted a change; nothing else is recorded with it.
 */
package unnamed;

/**
 * A change posted by a curve parameter at run time, recorded with the parameter as its source.
 */
public class PendingChange
{
    public PendingChange(ChangeSource source)
    {
        this.source = source;
    }

    public ChangeSource getSource()
    {
        return source;
    }

    private final ChangeSource source;
}
