/*
 * Exercises a curve parameter through Snapshot, which is also a ChangeContext: every setter
 * appends a change keyed by a ParameterSet property descriptor and notifies the listeners
 * registered for that property. Owned children such as the inputs and tags carry a back-reference
 * to their owner plus the key they are held under. Replacing a child moves that ownership.
 * Lifecycle calls (attach, load, context change, start/stop, removal) decide which children exist
 * and whether listeners still fire. Copy and view accessors return frozen snapshots or the shared
 * ParameterSet singleton.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.EditGuard;
import com.drarovan.ramona.core.ValueEvent;
import com.drarovan.ramona.serial.SerialReader;

public class AbstractCurveParameterTest
{
    /**
     * Calling attachDependencies creates the primary input, value input and primary tag with this
     * parameter as owner. The loading test builds a bare Snapshot instead, because it must watch
     * those children appear by other routes.
     */
    private static Snapshot newParameter()
    {
        Snapshot parameter = new Snapshot();
        parameter.attachDependencies();
        return parameter;
    }

    /**
     * Reads the newest recorded change. On an empty list get(-1) throws IndexOutOfBoundsException,
     * so callers use it only right after a setter that changed something.
     */
    private static ChangeContext.Change lastChange(ChangeContext context)
    {
        List<ChangeContext.Change> changes = context.getChanges();
        return changes.get(changes.size() - 1);
    }

    @Test
    public void attachDependenciesCreatesAndOwnsTheChildren()
    {
        Snapshot parameter = newParameter();
        ParameterSet set = ParameterSet.INSTANCE;

        // Ownership is two-sided: each child names its owner and the exact property descriptor it
        // sits under, compared by identity.
        assertSame(parameter, parameter.getPrimaryInput().getOwner());
        assertSame(set.primaryInputProperty(), parameter.getPrimaryInput().getOwnerKey());
        assertSame(parameter, parameter.getValueInput().getOwner());
        assertSame(set.valueInputProperty(), parameter.getValueInput().getOwnerKey());
        assertSame(parameter, parameter.getPrimaryTag().getOwner());
        assertSame(set.primaryTagProperty(), parameter.getPrimaryTag().getOwnerKey());
    }

    @Test
    public void eachPropertyStoresAndRecordsANewValue()
    {
        Snapshot parameter = newParameter();
        ParameterSet set = ParameterSet.INSTANCE;
        SignalInput input = new SignalInput();
        Tag tag = new Tag();
        CurveInput curve = new CurveInput();

        // Every call here sets a value different from the current one, so each records exactly one
        // change. That gives the twenty changes counted below. The same tag object goes to both
        // the primary and secondary tag slots.
        parameter.setPlaybackMode(PlaybackMode.ONCE);
        assertSame(set.playbackModeProperty(), lastChange(parameter).key);
        parameter.setLabel("GAIN");
        assertSame(set.labelProperty(), lastChange(parameter).key);
        parameter.setDescription("d");
        assertSame(set.descriptionProperty(), lastChange(parameter).key);
        parameter.setUnit("dB");
        assertSame(set.unitProperty(), lastChange(parameter).key);
        parameter.setEnabled(true);
        assertSame(set.enabledProperty(), lastChange(parameter).key);
        parameter.setBypassed(true);
        assertSame(set.bypassedProperty(), lastChange(parameter).key);
        parameter.setSnapToGrid(false);
        assertSame(set.snapToGridProperty(), lastChange(parameter).key);
        parameter.setLooping(true);
        assertSame(set.loopingProperty(), lastChange(parameter).key);
        parameter.setReversed(true);
        assertSame(set.reversedProperty(), lastChange(parameter).key);
        parameter.setCurveShape(CurveShape.CURVED);
        assertSame(set.curveShapeProperty(), lastChange(parameter).key);
        parameter.setMirrored(true);
        assertSame(set.mirroredProperty(), lastChange(parameter).key);
        parameter.setInverted(true);
        assertSame(set.invertedProperty(), lastChange(parameter).key);
        parameter.setClamped(true);
        assertSame(set.clampedProperty(), lastChange(parameter).key);
        parameter.setQuantized(true);
        assertSame(set.quantizedProperty(), lastChange(parameter).key);
        parameter.setResolution(2);
        assertSame(set.resolutionProperty(), lastChange(parameter).key);
        parameter.setInterpolation(Interpolation.LINEAR);
        assertSame(set.interpolationProperty(), lastChange(parameter).key);
        parameter.setPrimaryTagBase(tag);
        assertSame(set.primaryTagProperty(), lastChange(parameter).key);
        parameter.setSecondaryInputBase(input);
        assertSame(set.secondaryInputProperty(), lastChange(parameter).key);
        parameter.setSecondaryTagBase(tag);
        assertSame(set.secondaryTagProperty(), lastChange(parameter).key);
        parameter.setCurveInputBase(curve);
        assertSame(set.curveInputProperty(), lastChange(parameter).key);
        // For the curve input the recorded value is the very object passed in, not a wrapper.
        assertSame(curve, lastChange(parameter).value);
        assertEquals(20, parameter.getChanges().size());

        assertEquals(PlaybackMode.ONCE, parameter.getPlaybackMode());
        assertEquals("GAIN", parameter.getLabel());
        assertTrue(parameter.isBypassed() && parameter.isMirrored() && parameter.isQuantized());
        assertFalse(parameter.isSnapToGrid());
        assertEquals(CurveShape.CURVED, parameter.getCurveShape());
        assertEquals(2, parameter.getResolution());
        assertEquals(Interpolation.LINEAR, parameter.getInterpolation());
        assertSame(tag, parameter.getPrimaryTag());
        assertSame(input, parameter.getSecondaryInputBase());
        assertSame(curve, parameter.getCurveInput());
        // Setting the curve input through its base setter also makes the parameter its owner, as
        // attachDependencies does for the other children.
        assertSame(parameter, curve.getOwner());
    }

    @Test
    public void listenersReceiveTheEventWithNewAndOldValues()
    {
        Snapshot parameter = newParameter();
        List<ValueEvent> events = new ArrayList<>();
        ChangeListener<ValueEvent> listener = events::add;
        parameter.addLabelListener(listener);

        parameter.setLabel("GAIN");

        assertEquals(1, events.size());
        assertSame(parameter, events.get(0).getSource());
        assertSame(ParameterSet.INSTANCE.labelProperty(), events.get(0).getKey());
        assertEquals("GAIN", events.get(0).getNewValue());
        // "CURVE" is the label of a freshly built Snapshot, so the event carries both the new and
        // the prior value.
        assertEquals("CURVE", events.get(0).getOldValue());

        parameter.removeLabelListener(listener);
        // After removal the setter still records a change, but the event list stays at one entry.
        parameter.setLabel("PAN");
        assertEquals(1, events.size());
    }

    @Test
    public void anEqualValueChangesNothing()
    {
        Snapshot parameter = newParameter();
        List<Object> events = new ArrayList<>();
        parameter.addCurveShapeListener(events::add);
        parameter.addEnabledListener(events::add);

        // All three calls pass the current value: STRAIGHT and false are the fresh defaults, and
        // the primary input is set to itself. So nothing is recorded and no listener fires.
        parameter.setCurveShape(CurveShape.STRAIGHT);
        parameter.setEnabled(false);
        parameter.setPrimaryInputBase(parameter.getPrimaryInput());

        assertTrue(parameter.getChanges().isEmpty());
        assertTrue(events.isEmpty());
    }

    @Test
    public void resolutionIsClampedAtBothEnds()
    {
        Snapshot parameter = newParameter();

        // The range is 1 to 2, so 7 becomes 2 and 0 becomes 1. The recorded change stores the
        // clamped 1, not the requested 0.
        parameter.setResolution(7);
        assertEquals(2, parameter.getResolution());
        parameter.setResolution(0);
        assertEquals(1, parameter.getResolution());
        assertEquals(1, lastChange(parameter).value);
    }

    @Test
    public void aReplacedPrimaryInputIsDetachedAfterTheListeners()
    {
        Snapshot parameter = newParameter();
        SignalInput old = parameter.getPrimaryInput();
        SignalInput replacement = new SignalInput();
        List<ChangeContext> ownersSeen = new ArrayList<>();
        // The listener samples the old input's owner while the event is being delivered. Seeing
        // the parameter there proves that detachment happens only after listeners have run.
        parameter.addPrimaryInputListener(event -> ownersSeen.add(old.getOwner()));

        parameter.setPrimaryInputBase(replacement);

        assertSame(replacement, parameter.getPrimaryInput());
        assertSame(parameter, replacement.getOwner());
        assertSame(ParameterSet.INSTANCE.primaryInputProperty(), replacement.getOwnerKey());
        assertEquals(List.of(parameter), ownersSeen);
        assertNull(old.getOwner());
        assertNull(old.getOwnerKey());
        // A swap of an owned child is recorded with kind "change-owned" rather than as a plain
        // value change.
        assertEquals("change-owned", lastChange(parameter).kind);
    }

    @Test
    public void theEditGuardHoldsOnlyDuringGuardedUpdates()
    {
        Snapshot parameter = newParameter();
        // setMirrored holds the EditGuard while listeners run, so checkHeld passes inside the
        // listener. Calling updateMirrored directly, with no guard held, throws
        // IllegalStateException and leaves mirrored at true.
        parameter.addMirroredListener(event -> EditGuard.checkHeld(parameter));

        parameter.setMirrored(true);

        try
        {
            parameter.updateMirrored(false);
            fail("an update outside the guard must fail");
        }
        catch (IllegalStateException expected)
        {
            assertTrue(parameter.isMirrored());
        }
    }

    @Test
    public void runtimeHooksReachTheConcreteClass()
    {
        Snapshot parameter = newParameter();

        // Before onStart, onUpdate records nothing. The calls from onStart through handleEvent
        // record two changes in all. The last of these is a pending-change entry whose
        // PendingChange value names the parameter as its source.
        parameter.onUpdate();
        assertTrue(parameter.getChanges().isEmpty());
        parameter.onStart();
        parameter.onUpdate();
        parameter.onStop();
        parameter.onUpdate();
        parameter.handleEvent("note", new EventSink() {});

        assertEquals(2, parameter.getChanges().size());
        ChangeContext.Change change = lastChange(parameter);
        assertSame(ParameterSet.INSTANCE.pendingChangeProperty(), change.key);
        assertSame(parameter, ((PendingChange) change.value).getSource());
    }

    @Test
    public void loadingAndAContextChangeCreateTheMissingChildren() throws Exception
    {
        // Reading serial state alone creates the primary input and primary tag but not the value
        // input. That one appears only in onSerialLoaded, or in onContextChanged for a Snapshot
        // that was never attached.
        Snapshot loaded = new Snapshot();
        SerialReader reader = new SerialReader();
        loaded.readSerialState(reader);
        assertSame(loaded, loaded.getPrimaryInput().getOwner());
        assertSame(loaded, loaded.getPrimaryTag().getOwner());
        assertNull(loaded.getValueInput());
        loaded.onSerialLoaded(reader);
        assertSame(loaded, loaded.getValueInput().getOwner());

        Snapshot moved = new Snapshot();
        moved.onContextChanged(new SessionContext());
        assertSame(moved, moved.getValueInput().getOwner());
    }

    @Test
    public void onRemovedDropsTheListeners()
    {
        Snapshot parameter = newParameter();
        List<Object> events = new ArrayList<>();
        parameter.addLabelListener(events::add);
        parameter.addResolutionListener(events::add);

        // After onRemoved the setters still apply, but neither registered listener hears about it.
        parameter.onRemoved();
        parameter.setLabel("GAIN");
        parameter.setResolution(2);

        assertTrue(parameter.isRemoved());
        assertTrue(events.isEmpty());
    }

    @Test
    public void copiesKeepTheValuesButNotTheListeners()
    {
        Snapshot parameter = newParameter();
        parameter.setLabel("GAIN");
        parameter.setCurveShape(CurveShape.CURVED);
        List<Object> events = new ArrayList<>();
        parameter.addLabelListener(events::add);

        // Each of the eight routes yields a distinct, frozen Snapshot that keeps label and curve
        // shape. It returns the same primary input instance as the original. Setting a label on a
        // copy does not throw, and it reaches neither the original's value nor its listeners.
        List<Object> copies = List.of(parameter.createSnapshot(), parameter.clone(), parameter.asSnapshotHost(),
            parameter.asDeviceSnapshot(), parameter.asClipHost(), parameter.asCurveContext(), parameter.asDeviceHost(),
            parameter.asChangeContext());
        for (Object object : copies)
        {
            Snapshot copy = (Snapshot) object;
            assertNotSame(parameter, copy);
            assertTrue(copy.isFrozen());
            assertEquals("GAIN", copy.getLabel());
            assertEquals(CurveShape.CURVED, copy.getCurveShape());
            assertSame(parameter.getPrimaryInput(), copy.getPrimaryInput());
            copy.setLabel("PAN");
        }
        // createSnapshot and clone return separate objects rather than one cached copy.
        assertNotSame(copies.get(0), copies.get(1));
        assertTrue(events.isEmpty());
        assertEquals("GAIN", parameter.getLabel());
    }

    @Test
    public void theDescriptorViewsAreTheOneParameterSet()
    {
        Snapshot parameter = newParameter();

        // All seven descriptor accessors return the same ParameterSet singleton, whatever their
        // names suggest.
        for (Object view : new Object[] {parameter.getParameterSet(), parameter.getParameterContext(),
            parameter.asParameterSet(), parameter.asSequencer(), parameter.asContext(), parameter.asParameterModel(),
            parameter.asEventContext()})
        {
            assertSame(ParameterSet.INSTANCE, view);
        }
        // getCurveOutputBase builds a new object on each call, so two calls never return the same
        // instance.
        assertNotSame(parameter.getCurveOutputBase(), parameter.getCurveOutputBase());
    }
}
