/*
 * Holds a single piece of state, the removed flag, which onRemoved sets and isRemoved reads. Every
 * other member is either a hook left empty here or an abstract accessor. The as... methods hand
 * back the parameter seen as another type. The create...Event methods build the events for its
 * properties, and the add and remove methods manage listeners for some of them.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.PropertyEvent;
import com.drarovan.ramona.core.SnapshotHost;
import com.drarovan.ramona.serial.SerialReader;

/**
 * Base of a parameter that lives in a document: its lifecycle hooks, the properties others read
 * through it, and the views it gives of itself. The hooks hold nothing at this level; subclasses
 * extend them and call super.
 */
public abstract class ParameterHost extends ChangeContext implements ChangeSource
{
    /**
     * Run once on a new parameter, to create the children it owns.
     */
    protected void attachDependencies()
    {
    }

    /**
     * Run when the parameter is placed in another context.
     */
    public void onContextChanged(ChangeContext changecontext)
    {
    }

    /**
     * The base reads nothing and throws nothing; the throws clause lets an override reject a
     * malformed document with InvalidDocumentException.
     */
    public void readSerialState(SerialReader serialreader)
        throws InvalidDocumentException
    {
    }

    /**
     * Run once readSerialState has run, to create what is not stored.
     */
    public void onSerialLoaded(SerialReader serialreader)
    {
    }

    /**
     * Run once when the parameter leaves the document; afterwards no listener may be added.
     */
    public void onRemoved()
    {
        // An override of onRemoved that skips super leaves isRemoved returning false.
        removed = true;
    }

    public boolean isRemoved()
    {
        return removed;
    }

    public abstract void handleEvent(String eventName, EventSink eventsink);

    public abstract PlaybackMode getPlaybackMode();

    public abstract CurveShape getCurveShape();

    public abstract Interpolation getInterpolation();

    public abstract boolean isMirrored();

    public abstract PropertyEvent createPrimaryInputEvent();

    public abstract PropertyEvent createSecondaryInputEvent();

    public abstract PropertyEvent createPrimaryTagEvent();

    public abstract BooleanEvent createBypassedEvent();

    public abstract BooleanEvent createSnapToGridEvent();

    public abstract BooleanEvent createMirroredEvent();

    /**
     * Listener methods come in pairs: a listener added through one is dropped through the matching
     * remove method.
     */
    public abstract void addBypassedListener(ChangeListener changelistener);

    public abstract void removeBypassedListener(ChangeListener changelistener);

    public abstract void addCurveShapeListener(ChangeListener changelistener);

    public abstract void removeCurveShapeListener(ChangeListener changelistener);

    public abstract void addMirroredListener(ChangeListener changelistener);

    public abstract void removeMirroredListener(ChangeListener changelistener);

    public abstract SnapshotHost asSnapshotHost();

    public abstract ParameterOwner asParameterSet();

    public abstract ParameterHost asDeviceSnapshot();

    public abstract Sequencer asSequencer();

    public abstract ClipHost asClipHost();

    public abstract Context asContext();

    public abstract CurveContext asCurveContext();

    public abstract ParameterModel asParameterModel();

    public abstract DeviceHost asDeviceHost();

    public abstract ChangeContext asChangeContext();

    public abstract EventContext asEventContext();

    public abstract CurveInputBase getCurveOutputBase();

    public abstract TagBase getPrimaryTagBase();

    public abstract TagBase getSecondaryTagBase();

    public abstract ValueSourceBase getValueInputBase();

    public abstract InputBase getPrimaryInputBase();

    public abstract InputBase getSecondaryInputBase();

    /**
     * Starts false and is set only by onRemoved; no shown code clears it again.
     */
    private boolean removed;
}
