/*
 * Supplies new plain SignalInput, ValueSource, Tag and CurveInput objects to its base class and
 * turns lifecycle hooks into change posts. doStart and doStop only switch the running flag, which
 * doUpdate checks before calling fireChange. onEvent ignores both the flag and the event's name
 * and sink.
 */
package unnamed;

import com.drarovan.ramona.core.SnapshotHost;

/**
 * The curve parameter the program creates: new Snapshot() then attachDependencies(). Its copies
 * are Snapshots too. While running, each update posts a pending change, and so does each event.
 */
public class Snapshot extends AbstractCurveParameter implements SnapshotHost, ClipHost, CurveContext, DeviceHost
{
    public Snapshot()
    {
    }

    @Override
    protected SignalInput createPrimaryInput()
    {
        return new SignalInput();
    }

    @Override
    protected ValueSource createValueInput()
    {
        return new ValueSource();
    }

    @Override
    protected Tag createPrimaryTag()
    {
        return new Tag();
    }

    @Override
    public CurveInput createCurveOutput()
    {
        return new CurveInput();
    }

    @Override
    protected void onEvent(String eventName, EventSink eventsink)
    {
        fireChange();
    }

    @Override
    protected void doStart()
    {
        running = true;
    }

    @Override
    protected void doUpdate()
    {
        if (running)
        {
            fireChange();
        }
    }

    @Override
    protected void doStop()
    {
        running = false;
    }

    /**
     * False on construction, so updates before the first doStart post nothing.
     */
    private boolean running;
}
