/*
 * Holds the editable state of a curve parameter (playback mode, curve and signal inputs, tags,
 * text fields, flags, shape, resolution and interpolation) and tells per-instance listeners when
 * any of it changes. Each property follows one chain: the public set method calls apply, apply
 * calls update, and update compares with the current value, records the change through
 * recordChange, stores it, runs an overridable on...Changed hook and then notifies the
 * ListenerList kept for this instance in that property's static map. Some apply methods wrap the
 * update in EditGuard.begin and end, and their update methods check that the guard is held. The
 * owned primary input, value input and primary tag come from abstract factories and are attached
 * on attachDependencies, on load or on a context change. Concrete subclasses supply the update,
 * start, stop and event behaviour through abstract hooks, and the many as... adapters return
 * either the shared ParameterSet or a new snapshot.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.EditGuard;
import com.drarovan.ramona.core.IntEvent;
import com.drarovan.ramona.core.PropertyEvent;
import com.drarovan.ramona.core.SnapshotFactory;
import com.drarovan.ramona.core.SnapshotHost;
import com.drarovan.ramona.core.StringEvent;
import com.drarovan.ramona.core.ValueEvent;
import com.drarovan.ramona.serial.SerialReader;

import java.util.HashMap;

/**
 * Concrete subclasses must also be a Snapshot, because createSnapshot casts this to that type.
 * They supply the factories for the owned children, the curve output and the lifecycle and event
 * hooks declared abstract below.
 */
public abstract class AbstractCurveParameter extends ParameterHost implements Updatable {

    // Listener lists are kept in static maps keyed by instance.
    private static HashMap playbackModeListeners;

    /**
     * Never null after construction: the constructor sets CYCLE, and updatePlaybackMode asserts a
     * non-null argument.
     */
    protected PlaybackMode playbackMode;

    private static HashMap curveInputListeners;

    /**
     * An owned child with no default. It stays null until setCurveInputBase supplies one, and null
     * is an accepted value that clears it.
     */
    protected CurveInput curveInput;

    private static HashMap primaryInputListeners;

    /**
     * An owned child created by createPrimaryInput in attachDependencies or readSerialState. Its
     * owner is set under primaryInputProperty of the shared ParameterSet.
     */
    protected SignalInput primaryInput;

    private static HashMap secondaryInputListeners;

    /**
     * Referenced but not owned. updateSecondaryInput neither sets its owner nor adopts it, and
     * null is allowed.
     */
    protected SignalInput secondaryInput;

    private static HashMap labelListeners;

    protected String label;

    private static HashMap descriptionListeners;

    protected String description;

    private static HashMap unitListeners;

    protected String unit;

    /**
     * Rebuilt through createValueInput on attach, on a context change and after loading. It has no
     * setter and no listener map.
     */
    protected ValueSource valueInput;

    private static HashMap enabledListeners;

    protected boolean enabled;

    private static HashMap bypassedListeners;

    protected boolean bypassed;

    private static HashMap snapToGridListeners;

    protected boolean snapToGrid;

    private static HashMap loopingListeners;

    protected boolean looping;

    private static HashMap reversedListeners;

    protected boolean reversed;

    private static HashMap curveShapeListeners;

    protected CurveShape curveShape;

    private static HashMap primaryTagListeners;

    protected Tag primaryTag;

    private static HashMap secondaryTagListeners;

    protected Tag secondaryTag;

    private static HashMap mirroredListeners;

    protected boolean mirrored;

    private static HashMap invertedListeners;

    protected boolean inverted;

    private static HashMap clampedListeners;

    protected boolean clamped;

    private static HashMap quantizedListeners;

    protected boolean quantized;

    private static HashMap resolutionListeners;

    /**
     * Kept as a byte and widened to int by getResolution. It stays at 1 or 2 because
     * applyResolution clamps incoming values and updateResolution asserts that range.
     */
    protected byte resolution;

    private static HashMap interpolationListeners;

    protected Interpolation interpolation;

    /**
     * Sets defaults only for the plain properties. All input and tag references stay null here, so
     * the owned children exist only after attachDependencies or readSerialState has run.
     */
    protected AbstractCurveParameter()
    {
        playbackMode = PlaybackMode.CYCLE;
        label = "CURVE";
        description = "";
        unit = "";
        enabled = false;
        bypassed = false;
        snapToGrid = true;
        looping = false;
        reversed = false;
        curveShape = CurveShape.STRAIGHT;
        mirrored = false;
        inverted = false;
        clamped = false;
        quantized = false;
        resolution = 1;
        interpolation = Interpolation.NONE;
    }

    /**
     * Final and empty, so subclasses cannot override it.
     */
    protected final void seal()
    {
    }

    /**
     * Runs super first. It then creates the primary input, value input and primary tag through the
     * subclass factories, and registers each one with this parameter under its property key from
     * the shared ParameterSet. The curve input and the secondary references are not created here.
     */
    @Override
    protected void attachDependencies()
    {
        super.attachDependencies();
        primaryInput = createPrimaryInput();
        valueInput = createValueInput();
        primaryTag = createPrimaryTag();
        // Owners are assigned only after all three children exist, so each setOwner call receives
        // a fully built object from its factory.
        primaryInput.setOwner(getParameterSet().primaryInputProperty(), this);
        valueInput.setOwner(getParameterSet().valueInputProperty(), this);
        primaryTag.setOwner(getParameterSet().primaryTagProperty(), this);
    }

    /**
     * Factory hooks used by attachDependencies, readSerialState, onContextChanged and
     * onSerialLoaded. Each must return a non-null object, because setOwner is called on the result
     * straight away. createValueInput is called again on every context change and every load.
     */
    protected abstract SignalInput createPrimaryInput();

    protected abstract ValueSource createValueInput();

    protected abstract Tag createPrimaryTag();

    /**
     * Expects valueInput to be null on entry. This is only checked when assertions are enabled.
     * After super has handled the new context, a fresh value input is built and owned. The primary
     * input and primary tag are kept as they are.
     */
    @Override
    public void onContextChanged(ChangeContext changecontext)
    {
        super.onContextChanged(changecontext);
        assert Checks.verify(valueInput == null);
        valueInput = createValueInput();
        valueInput.setOwner(getParameterSet().valueInputProperty(), this);
    }

    /**
     * Performs the same rebuild as onContextChanged, but after loading. super runs first, then a
     * new value input is created and registered under valueInputProperty, so the value input
     * always comes from the factory rather than from the loaded data.
     */
    @Override
    public void onSerialLoaded(SerialReader serialreader)
    {
        super.onSerialLoaded(serialreader);
        assert Checks.verify(valueInput == null);
        valueInput = createValueInput();
        valueInput.setOwner(getParameterSet().valueInputProperty(), this);
    }

    /**
     * After super has read the stored state, fills in only the primary input or primary tag that
     * is still null. A child already set by the read is kept. A missing one gets a new object from
     * its factory and is registered under its property.
     */
    @Override
    public void readSerialState(SerialReader serialreader)
        throws InvalidDocumentException
    {
        super.readSerialState(serialreader);
        if (primaryInput == null)
        {
            primaryInput = createPrimaryInput();
            primaryInput.setOwner(getParameterSet().primaryInputProperty(), this);
        }
        if (primaryTag == null)
        {
            primaryTag = createPrimaryTag();
            primaryTag.setOwner(getParameterSet().primaryTagProperty(), this);
        }
    }

    /**
     * Drops this instance's entry from every static listener map and skips maps that were never
     * created, then lets super finish removal. Because the maps are static and keyed by the
     * instance, any entry left behind would keep the removed parameter reachable from all
     * instances.
     */
    @Override
    public void onRemoved()
    {
        // The add methods assert the same not-removed condition, so with assertions on no listener
        // can be registered once removal has run.
        assert Checks.verify(!isRemoved());
        if (playbackModeListeners != null)
        {
            playbackModeListeners.remove(this);
        }
        if (curveInputListeners != null)
        {
            curveInputListeners.remove(this);
        }
        if (primaryInputListeners != null)
        {
            primaryInputListeners.remove(this);
        }
        if (secondaryInputListeners != null)
        {
            secondaryInputListeners.remove(this);
        }
        if (labelListeners != null)
        {
            labelListeners.remove(this);
        }
        if (descriptionListeners != null)
        {
            descriptionListeners.remove(this);
        }
        if (unitListeners != null)
        {
            unitListeners.remove(this);
        }
        if (enabledListeners != null)
        {
            enabledListeners.remove(this);
        }
        if (bypassedListeners != null)
        {
            bypassedListeners.remove(this);
        }
        if (snapToGridListeners != null)
        {
            snapToGridListeners.remove(this);
        }
        if (loopingListeners != null)
        {
            loopingListeners.remove(this);
        }
        if (reversedListeners != null)
        {
            reversedListeners.remove(this);
        }
        if (curveShapeListeners != null)
        {
            curveShapeListeners.remove(this);
        }
        if (primaryTagListeners != null)
        {
            primaryTagListeners.remove(this);
        }
        if (secondaryTagListeners != null)
        {
            secondaryTagListeners.remove(this);
        }
        if (mirroredListeners != null)
        {
            mirroredListeners.remove(this);
        }
        if (invertedListeners != null)
        {
            invertedListeners.remove(this);
        }
        if (clampedListeners != null)
        {
            clampedListeners.remove(this);
        }
        if (quantizedListeners != null)
        {
            quantizedListeners.remove(this);
        }
        if (resolutionListeners != null)
        {
            resolutionListeners.remove(this);
        }
        if (interpolationListeners != null)
        {
            interpolationListeners.remove(this);
        }
        super.onRemoved();
    }

    /**
     * Casts this to Snapshot and hands it to a new SnapshotFactory on every call. A subclass that
     * is not a Snapshot throws ClassCastException here, and also in clone and in every adapter
     * that delegates to this method.
     */
    public Snapshot createSnapshot()
    {
        return new SnapshotFactory().create((Snapshot) this);
    }

    /**
     * Returns the single shared ParameterSet. Every property key used with recordChange, setOwner
     * and the events comes from it, so all instances share the same keys.
     */
    public ParameterSet getParameterSet()
    {
        return ParameterSet.INSTANCE;
    }

    /**
     * Builds a new ValueEvent for each notification, binding this parameter to
     * playbackModeProperty. updatePlaybackMode calls it only when listeners exist.
     */
    public ValueEvent createPlaybackModeEvent()
    {
        assert isAccessAllowed();
        return new ValueEvent(this, getParameterSet().playbackModeProperty());
    }

    @Override
    public PlaybackMode getPlaybackMode()
    {
        assert isAccessAllowed();
        return playbackMode;
    }

    /**
     * Final public entry point. Subclasses can change what a set does only by overriding
     * applyPlaybackMode or updatePlaybackMode.
     */
    public final void setPlaybackMode(PlaybackMode playbackmode)
    {
        assert isAccessAllowed();
        applyPlaybackMode(playbackmode);
    }

    /**
     * Holds the EditGuard for this parameter around the update. updatePlaybackMode checks that the
     * guard is held, so an override that calls update directly must begin and end the guard
     * itself.
     */
    protected void applyPlaybackMode(PlaybackMode playbackmode)
    {
        assert isAccessAllowed();
        EditGuard.begin(this);
        updatePlaybackMode(playbackmode);
        EditGuard.end(this);
    }

    /**
     * Does nothing when the new mode equals the current one, so setting CYCLE on a fresh parameter
     * records nothing and fires nothing. The null check is only an assertion. With assertions off,
     * a null argument throws NullPointerException at the equals call.
     */
    protected void updatePlaybackMode(PlaybackMode playbackmode)
    {
        assert isAccessAllowed();
        EditGuard.checkHeld(this);
        assert Checks.verify(playbackmode != null);
        if (!playbackmode.equals(playbackMode))
        {
            // Recorded before the field is assigned, so recordChange sees the new value while
            // playbackMode still holds the old one.
            recordChange(getParameterSet().playbackModeProperty(), this, playbackmode);
            PlaybackMode oldValue = playbackMode;
            playbackMode = playbackmode;
            // The hook runs after the field holds the new value and before any listener is told. A
            // subclass reacting here therefore sees the new state first.
            onPlaybackModeChanged(oldValue);
            if (playbackModeListeners != null)
            {
                ListenerList listenerlist = (ListenerList)playbackModeListeners.get(this);
                if (listenerlist != null)
                {
                    // Listeners receive a fresh event together with the new and the old value, in
                    // that order.
                    listenerlist.fireValueChanged(createPlaybackModeEvent(), playbackmode, oldValue);
                }
            }
        }
    }

    /**
     * Empty hook for subclasses. oldValue is the mode that was replaced, and the playbackMode
     * field already holds the new one.
     */
    protected void onPlaybackModeChanged(PlaybackMode oldValue)
    {
        assert isAccessAllowed();
    }

    /**
     * Creates the shared map on first use, then this instance's ListenerList, then adds the
     * listener. Whether the same listener can be added twice depends on ListenerList.addListener.
     */
    public void addPlaybackModeListener(ChangeListener changelistener)
    {
        assert Checks.verify(changelistener != null);
        assert isAccessAllowed();
        assert Checks.verify(!isRemoved());
        if (playbackModeListeners == null)
        {
            playbackModeListeners = new HashMap();
        }
        ListenerList listenerlist = (ListenerList)playbackModeListeners.get(this);
        if (listenerlist == null)
        {
            listenerlist = new ListenerList();
            playbackModeListeners.put(this, listenerlist);
        }
        listenerlist.addListener(changelistener);
    }

    /**
     * Calling this before any listener was ever added fails the assertion when assertions are on,
     * and is a no-op when they are off. Once the last listener is removed, the instance's entry is
     * deleted, so an empty list is not kept in the shared map.
     */
    public void removePlaybackModeListener(ChangeListener changelistener)
    {
        assert isAccessAllowed();
        assert Checks.verify(playbackModeListeners != null);
        if (playbackModeListeners != null)
        {
            ListenerList listenerlist = (ListenerList)playbackModeListeners.get(this);
            if (listenerlist != null)
            {
                listenerlist.removeListener(changelistener);
                if (listenerlist.getListenerCount() == 0)
                {
                    playbackModeListeners.remove(this);
                }
            }
        }
    }

    /**
     * May return null, since the curve input has no default and can be cleared.
     */
    public CurveInput getCurveInput()
    {
        assert isAccessAllowed();
        return curveInput;
    }

    /**
     * Protected, unlike most setters, and not wrapped in EditGuard. Passing null clears the curve
     * input.
     */
    protected void setCurveInputBase(CurveInputBase curveinputbase)
    {
        assert isAccessAllowed();
        applyCurveInputBase(curveinputbase);
    }

    /**
     * The cast to CurveInput lets null through. Any other type throws ClassCastException at the
     * cast whether or not assertions are enabled.
     */
    protected void applyCurveInputBase(CurveInputBase curveinputbase)
    {
        assert isAccessAllowed();
        assert Checks.verify(curveinputbase == null || (curveinputbase instanceof CurveInput));
        updateCurveInput((CurveInput)curveinputbase);
    }

    /**
     * The null-aware test treats two nulls as equal. Old null and new X is a change. Old X and new
     * null is a change, because X.equals(null) is false. Old X and an equal new X does nothing.
     */
    protected void updateCurveInput(CurveInput curveinput)
    {
        assert Checks.verify(curveinput == null || (curveinput instanceof CurveInput));
        assert isAccessAllowed();
        if (curveInput == null && curveinput != null || curveInput != null && !curveInput.equals(curveinput))
        {
            // Passes true as the last argument, as the other owned children do. The unowned
            // secondary references pass false.
            recordChange(getParameterSet().curveInputProperty(), this, curveinput, true);
            CurveInput oldValue = curveInput;
            curveInput = curveinput;
            if (curveinput != null)
            {
                // The new child is given its owner and adopted before the hook and the listeners
                // run, so they see it already attached.
                curveinput.setOwner(getParameterSet().curveInputProperty(), this);
                adoptChild(curveinput);
            }
            onCurveInputChanged(oldValue);
            if (curveInputListeners != null)
            {
                ListenerList listenerlist = (ListenerList)curveInputListeners.get(this);
                if (listenerlist != null)
                {
                    // The PropertyEvent is built inline, because this property has no
                    // create...Event method.
                    listenerlist.fireValueChanged(new PropertyEvent(this, getParameterSet().curveInputProperty()), curveinput, oldValue);
                }
            }
            // The old child is detached only after listeners have been notified, so during
            // notification it still has this parameter as owner. An old value of null means this
            // is the first assignment, and there is nothing to detach.
            if (oldValue != null)
            {
                oldValue.setOwner(null, null);
            }
        }
    }

    protected void onCurveInputChanged(CurveInput oldValue)
    {
        assert isAccessAllowed();
    }

    public void addCurveInputListener(ChangeListener changelistener)
    {
        assert Checks.verify(changelistener != null);
        assert isAccessAllowed();
        assert Checks.verify(!isRemoved());
        if (curveInputListeners == null)
        {
            curveInputListeners = new HashMap();
        }
        ListenerList listenerlist = (ListenerList)curveInputListeners.get(this);
        if (listenerlist == null)
        {
            listenerlist = new ListenerList();
            curveInputListeners.put(this, listenerlist);
        }
        listenerlist.addListener(changelistener);
    }

    public void removeCurveInputListener(ChangeListener changelistener)
    {
        assert Checks.verify(changelistener != null);
        assert isAccessAllowed();
        assert Checks.verify(curveInputListeners != null);
        if (curveInputListeners != null)
        {
            ListenerList listenerlist = (ListenerList)curveInputListeners.get(this);
            if (listenerlist != null)
            {
                listenerlist.removeListener(changelistener);
                if (listenerlist.getListenerCount() == 0)
                {
                    curveInputListeners.remove(this);
                }
            }
        }
    }

    /**
     * Null until attachDependencies or readSerialState creates it.
     */
    public SignalInput getPrimaryInput()
    {
        assert isAccessAllowed();
        return primaryInput;
    }

    @Override
    public PropertyEvent createPrimaryInputEvent()
    {
        assert isAccessAllowed();
        return new PropertyEvent(this, getParameterSet().primaryInputProperty());
    }

    /**
     * Final public entry point. The argument must be a non-null SignalInput, unlike the protected
     * setter for the secondary input.
     */
    public final void setPrimaryInputBase(InputBase inputbase)
    {
        assert isAccessAllowed();
        applyPrimaryInputBase(inputbase);
    }

    /**
     * Null is rejected here by assertion, and the update runs inside the EditGuard. A wrong type
     * throws ClassCastException at the cast even when assertions are off.
     */
    protected void applyPrimaryInputBase(InputBase inputbase)
    {
        assert isAccessAllowed();
        assert Checks.verify(inputbase instanceof SignalInput);
        assert isAccessAllowed();
        EditGuard.begin(this);
        updatePrimaryInput((SignalInput)inputbase);
        EditGuard.end(this);
    }

    /**
     * Needs a non-null replacement, because equals is called on the argument, so null throws
     * NullPointerException when assertions are off. The order matches the curve input: record,
     * swap, take ownership and adopt, run the hook, notify listeners, then detach the old input.
     */
    protected void updatePrimaryInput(SignalInput signalinput)
    {
        assert Checks.verify(signalinput != null);
        assert Checks.verify(signalinput instanceof SignalInput);
        assert isAccessAllowed();
        EditGuard.checkHeld(this);
        if (!signalinput.equals(primaryInput))
        {
            // The flag true marks the value as owned, matching the setOwner and adoptChild calls
            // that follow.
            recordChange(getParameterSet().primaryInputProperty(), this, signalinput, true);
            SignalInput oldValue = primaryInput;
            primaryInput = signalinput;
            if (signalinput != null)
            {
                signalinput.setOwner(getParameterSet().primaryInputProperty(), this);
                adoptChild(signalinput);
            }
            onPrimaryInputChanged(oldValue);
            if (primaryInputListeners != null)
            {
                ListenerList listenerlist = (ListenerList)primaryInputListeners.get(this);
                if (listenerlist != null)
                {
                    listenerlist.fireValueChanged(new PropertyEvent(this, getParameterSet().primaryInputProperty()), signalinput, oldValue);
                }
            }
            if (oldValue != null)
            {
                // Detaching the old input last keeps it attached while listeners compare the old
                // and new values.
                oldValue.setOwner(null, null);
            }
        }
    }

    protected void onPrimaryInputChanged(SignalInput oldValue)
    {
        assert isAccessAllowed();
    }

    public void addPrimaryInputListener(ChangeListener changelistener)
    {
        assert Checks.verify(changelistener != null);
        assert isAccessAllowed();
        assert Checks.verify(!isRemoved());
        if (primaryInputListeners == null)
        {
            primaryInputListeners = new HashMap();
        }
        ListenerList listenerlist = (ListenerList)primaryInputListeners.get(this);
        if (listenerlist == null)
        {
            listenerlist = new ListenerList();
            primaryInputListeners.put(this, listenerlist);
        }
        listenerlist.addListener(changelistener);
    }

    /**
     * Removing before any add fails the assertion. Otherwise this mirrors the other remove methods
     * and deletes the instance's entry once its list is empty.
     */
    public void removePrimaryInputListener(ChangeListener changelistener)
    {
        assert Checks.verify(changelistener != null);
        assert isAccessAllowed();
        assert Checks.verify(primaryInputListeners != null);
        if (primaryInputListeners != null)
        {
            ListenerList listenerlist = (ListenerList)primaryInputListeners.get(this);
            if (listenerlist != null)
            {
                listenerlist.removeListener(changelistener);
                if (listenerlist.getListenerCount() == 0)
                {
                    primaryInputListeners.remove(this);
                }
            }
        }
    }

    /**
     * May be null. This reference is never created here and is only replaced through
     * setSecondaryInputBase.
     */
    public SignalInput getSecondaryInput()
    {
        assert isAccessAllowed();
        return secondaryInput;
    }

    @Override
    public PropertyEvent createSecondaryInputEvent()
    {
        assert isAccessAllowed();
        return new PropertyEvent(this, getParameterSet().secondaryInputProperty());
    }

    /**
     * Protected and unguarded. Null clears the reference.
     */
    protected void setSecondaryInputBase(InputBase inputbase)
    {
        assert isAccessAllowed();
        applySecondaryInputBase(inputbase);
    }

    /**
     * Null passes both the assertion and the cast. Any other non-SignalInput type throws
     * ClassCastException.
     */
    protected void applySecondaryInputBase(InputBase inputbase)
    {
        assert isAccessAllowed();
        assert Checks.verify(inputbase == null || (inputbase instanceof SignalInput));
        assert isAccessAllowed();
        updateSecondaryInput((SignalInput)inputbase);
    }

    /**
     * Uses the same null-aware comparison as updateCurveInput. The new value is neither given an
     * owner nor adopted, and the old one is not detached, so the referenced input stays owned by
     * whatever owned it before. No EditGuard is involved.
     */
    protected void updateSecondaryInput(SignalInput signalinput)
    {
        assert Checks.verify(signalinput == null || (signalinput instanceof SignalInput));
        assert isAccessAllowed();
        if (secondaryInput == null && signalinput != null || secondaryInput != null && !secondaryInput.equals(signalinput))
        {
            // Passes false, matching the absence of any ownership change for this reference.
            recordChange(getParameterSet().secondaryInputProperty(), this, signalinput, false);
            SignalInput oldValue = secondaryInput;
            secondaryInput = signalinput;
            onSecondaryInputChanged(oldValue);
            if (secondaryInputListeners != null)
            {
                ListenerList listenerlist = (ListenerList)secondaryInputListeners.get(this);
                if (listenerlist != null)
                {
                    listenerlist.fireValueChanged(new PropertyEvent(this, getParameterSet().secondaryInputProperty()), signalinput, oldValue);
                }
            }
        }
    }

    protected void onSecondaryInputChanged(SignalInput oldValue)
    {
        assert isAccessAllowed();
    }

    public void addSecondaryInputListener(ChangeListener changelistener)
    {
        assert Checks.verify(changelistener != null);
        assert isAccessAllowed();
        assert Checks.verify(!isRemoved());
        if (secondaryInputListeners == null)
        {
            secondaryInputListeners = new HashMap();
        }
        ListenerList listenerlist = (ListenerList)secondaryInputListeners.get(this);
        if (listenerlist == null)
        {
            listenerlist = new ListenerList();
            secondaryInputListeners.put(this, listenerlist);
        }
        listenerlist.addListener(changelistener);
    }

    public void removeSecondaryInputListener(ChangeListener changelistener)
    {
        assert Checks.verify(changelistener != null);
        assert isAccessAllowed();
        assert Checks.verify(secondaryInputListeners != null);
        if (secondaryInputListeners != null)
        {
            ListenerList listenerlist = (ListenerList)secondaryInputListeners.get(this);
            if (listenerlist != null)
            {
                listenerlist.removeListener(changelistener);
                if (listenerlist.getListenerCount() == 0)
                {
                    secondaryInputListeners.remove(this);
                }
            }
        }
    }

    /**
     * Builds a new StringEvent bound to labelProperty for each notification.
     */
    public StringEvent createLabelEvent()
    {
        assert isAccessAllowed();
        return new StringEvent(this, getParameterSet().labelProperty());
    }

    public String getLabel()
    {
        assert isAccessAllowed();
        return label;
    }

    /**
     * Final public entry point. The label, description and unit chains take no EditGuard.
     */
    public final void setLabel(String value)
    {
        assert isAccessAllowed();
        applyLabel(value);
    }

    protected void applyLabel(String value)
    {
        assert isAccessAllowed();
        updateLabel(value);
    }

    /**
     * Rejects null only by assertion. The comparison uses String.equals, so passing a different
     * String object with the same text, such as a second "CURVE", records nothing and fires
     * nothing.
     */
    protected void updateLabel(String value)
    {
        assert isAccessAllowed();
        assert Checks.verify(value != null);
        if (!value.equals(label))
        {
            // Recorded while the label field still holds the old text.
            recordChange(getParameterSet().labelProperty(), this, value);
            String oldValue = label;
            label = value;
            onLabelChanged(oldValue);
            if (labelListeners != null)
            {
                ListenerList listenerlist = (ListenerList)labelListeners.get(this);
                if (listenerlist != null)
                {
                    listenerlist.fireValueChanged(createLabelEvent(), value, oldValue);
                }
            }
        }
    }

    protected void onLabelChanged(String oldValue)
    {
        assert isAccessAllowed();
    }

    public void addLabelListener(ChangeListener changelistener)
    {
        assert Checks.verify(changelistener != null);
        assert isAccessAllowed();
        assert Checks.verify(!isRemoved());
        if (labelListeners == null)
        {
            labelListeners = new HashMap();
        }
        ListenerList listenerlist = (ListenerList)labelListeners.get(this);
        if (listenerlist == null)
        {
            listenerlist = new ListenerList();
            labelListeners.put(this, listenerlist);
        }
        listenerlist.addListener(changelistener);
    }

    /**
     * Deletes this instance's entry once its list is empty. Calling it before any add is a no-op
     * when assertions are off.
     */
    public void removeLabelListener(ChangeListener changelistener)
    {
        assert isAccessAllowed();
        assert Checks.verify(labelListeners != null);
        if (labelListeners != null)
        {
            ListenerList listenerlist = (ListenerList)labelListeners.get(this);
            if (listenerlist != null)
            {
                listenerlist.removeListener(changelistener);
                if (listenerlist.getListenerCount() == 0)
                {
                    labelListeners.remove(this);
                }
            }
        }
    }

    public StringEvent createDescriptionEvent()
    {
        assert isAccessAllowed();
        return new StringEvent(this, getParameterSet().descriptionProperty());
    }

    public String getDescription()
    {
        assert isAccessAllowed();
        return description;
    }

    public final void setDescription(String value)
    {
        assert isAccessAllowed();
        applyDescription(value);
    }

    protected void applyDescription(String value)
    {
        assert isAccessAllowed();
        updateDescription(value);
    }

    /**
     * Follows the same sequence as updateLabel: compare by equals, record, assign, run the hook,
     * then notify listeners with the new and old text.
     */
    protected void updateDescription(String value)
    {
        assert isAccessAllowed();
        assert Checks.verify(value != null);
        if (!value.equals(description))
        {
            recordChange(getParameterSet().descriptionProperty(), this, value);
            String oldValue = description;
            description = value;
            onDescriptionChanged(oldValue);
            if (descriptionListeners != null)
            {
                ListenerList listenerlist = (ListenerList)descriptionListeners.get(this);
                if (listenerlist != null)
                {
                    listenerlist.fireValueChanged(createDescriptionEvent(), value, oldValue);
                }
            }
        }
    }

    protected void onDescriptionChanged(String oldValue)
    {
        assert isAccessAllowed();
    }

    public void addDescriptionListener(ChangeListener changelistener)
    {
        assert Checks.verify(changelistener != null);
        assert isAccessAllowed();
        assert Checks.verify(!isRemoved());
        if (descriptionListeners == null)
        {
            descriptionListeners = new HashMap();
        }
        ListenerList listenerlist = (ListenerList)descriptionListeners.get(this);
        if (listenerlist == null)
        {
            listenerlist = new ListenerList();
            descriptionListeners.put(this, listenerlist);
        }
        listenerlist.addListener(changelistener);
    }

    public void removeDescriptionListener(ChangeListener changelistener)
    {
        assert isAccessAllowed();
        assert Checks.verify(descriptionListeners != null);
        if (descriptionListeners != null)
        {
            ListenerList listenerlist = (ListenerList)descriptionListeners.get(this);
            if (listenerlist != null)
            {
                listenerlist.removeListener(changelistener);
                if (listenerlist.getListenerCount() == 0)
                {
                    descriptionListeners.remove(this);
                }
            }
        }
    }

    public StringEvent createUnitEvent()
    {
        assert isAccessAllowed();
        return new StringEvent(this, getParameterSet().unitProperty());
    }

    public String getUnit()
    {
        assert isAccessAllowed();
        return unit;
    }

    public final void setUnit(String value)
    {
        assert isAccessAllowed();
        applyUnit(value);
    }

    protected void applyUnit(String value)
    {
        assert isAccessAllowed();
        updateUnit(value);
    }

    /**
     * Follows the same sequence as updateLabel. Null is rejected only by assertion, and with
     * assertions off it throws NullPointerException at equals.
     */
    protected void updateUnit(String value)
    {
        assert isAccessAllowed();
        assert Checks.verify(value != null);
        if (!value.equals(unit))
        {
            recordChange(getParameterSet().unitProperty(), this, value);
            String oldValue = unit;
            unit = value;
            onUnitChanged(oldValue);
            if (unitListeners != null)
            {
                ListenerList listenerlist = (ListenerList)unitListeners.get(this);
                if (listenerlist != null)
                {
                    listenerlist.fireValueChanged(createUnitEvent(), value, oldValue);
                }
            }
        }
    }

    protected void onUnitChanged(String oldValue)
    {
        assert isAccessAllowed();
    }

    public void addUnitListener(ChangeListener changelistener)
    {
        assert Checks.verify(changelistener != null);
        assert isAccessAllowed();
        assert Checks.verify(!isRemoved());
        if (unitListeners == null)
        {
            unitListeners = new HashMap();
        }
        ListenerList listenerlist = (ListenerList)unitListeners.get(this);
        if (listenerlist == null)
        {
            listenerlist = new ListenerList();
            unitListeners.put(this, listenerlist);
        }
        listenerlist.addListener(changelistener);
    }

    public void removeUnitListener(ChangeListener changelistener)
    {
        assert isAccessAllowed();
        assert Checks.verify(unitListeners != null);
        if (unitListeners != null)
        {
            ListenerList listenerlist = (ListenerList)unitListeners.get(this);
            if (listenerlist != null)
            {
                listenerlist.removeListener(changelistener);
                if (listenerlist.getListenerCount() == 0)
                {
                    unitListeners.remove(this);
                }
            }
        }
    }

    /**
     * The only getter here without an access assertion. It returns the object rebuilt on attach,
     * on a context change and on load.
     */
    public ValueSource getValueInput()
    {
        return valueInput;
    }

    public BooleanEvent createEnabledEvent()
    {
        assert isAccessAllowed();
        return new BooleanEvent(this, getParameterSet().enabledProperty());
    }

    public boolean isEnabled()
    {
        assert isAccessAllowed();
        return enabled;
    }

    public final void setEnabled(boolean value)
    {
        assert isAccessAllowed();
        applyEnabled(value);
    }

    protected void applyEnabled(boolean value)
    {
        assert isAccessAllowed();
        updateEnabled(value);
    }

    /**
     * Boolean properties compare with !=, so only a real flip records and notifies.
     * setEnabled(false) on a fresh parameter does nothing, because enabled starts false.
     */
    protected void updateEnabled(boolean value)
    {
        assert isAccessAllowed();
        if (value != enabled)
        {
            recordChange(getParameterSet().enabledProperty(), this, value);
            boolean oldValue = enabled;
            enabled = value;
            onEnabledChanged(oldValue);
            if (enabledListeners != null)
            {
                ListenerList listenerlist = (ListenerList)enabledListeners.get(this);
                if (listenerlist != null)
                {
                    // Listeners get the new and old flag. For a flip from the default, these are
                    // true and false.
                    listenerlist.fireValueChanged(createEnabledEvent(), value, oldValue);
                }
            }
        }
    }

    protected void onEnabledChanged(boolean oldValue)
    {
        assert isAccessAllowed();
    }

    public void addEnabledListener(ChangeListener changelistener)
    {
        assert Checks.verify(changelistener != null);
        assert isAccessAllowed();
        assert Checks.verify(!isRemoved());
        if (enabledListeners == null)
        {
            enabledListeners = new HashMap();
        }
        ListenerList listenerlist = (ListenerList)enabledListeners.get(this);
        if (listenerlist == null)
        {
            listenerlist = new ListenerList();
            enabledListeners.put(this, listenerlist);
        }
        listenerlist.addListener(changelistener);
    }

    public void removeEnabledListener(ChangeListener changelistener)
    {
        assert isAccessAllowed();
        assert Checks.verify(enabledListeners != null);
        if (enabledListeners != null)
        {
            ListenerList listenerlist = (ListenerList)enabledListeners.get(this);
            if (listenerlist != null)
            {
                listenerlist.removeListener(changelistener);
                if (listenerlist.getListenerCount() == 0)
                {
                    enabledListeners.remove(this);
                }
            }
        }
    }

    @Override
    public BooleanEvent createBypassedEvent()
    {
        assert isAccessAllowed();
        return new BooleanEvent(this, getParameterSet().bypassedProperty());
    }

    public boolean isBypassed()
    {
        assert isAccessAllowed();
        return bypassed;
    }

    public final void setBypassed(boolean value)
    {
        assert isAccessAllowed();
        applyBypassed(value);
    }

    /**
     * Bypassed is one of the guarded flags, together with reversed, mirrored and quantized.
     * Enabled, snapToGrid, looping, inverted and clamped update without the guard.
     */
    protected void applyBypassed(boolean value)
    {
        assert isAccessAllowed();
        EditGuard.begin(this);
        updateBypassed(value);
        EditGuard.end(this);
    }

    /**
     * Checks the guard taken by applyBypassed. A subclass that calls updateBypassed from outside
     * apply must hold the EditGuard itself.
     */
    protected void updateBypassed(boolean value)
    {
        assert isAccessAllowed();
        EditGuard.checkHeld(this);
        if (value != bypassed)
        {
            recordChange(getParameterSet().bypassedProperty(), this, value);
            boolean oldValue = bypassed;
            bypassed = value;
            onBypassedChanged(oldValue);
            if (bypassedListeners != null)
            {
                ListenerList listenerlist = (ListenerList)bypassedListeners.get(this);
                if (listenerlist != null)
                {
                    listenerlist.fireValueChanged(createBypassedEvent(), value, oldValue);
                }
            }
        }
    }

    protected void onBypassedChanged(boolean oldValue)
    {
        assert isAccessAllowed();
    }

    @Override
    public void addBypassedListener(ChangeListener changelistener)
    {
        assert Checks.verify(changelistener != null);
        assert isAccessAllowed();
        assert Checks.verify(!isRemoved());
        if (bypassedListeners == null)
        {
            bypassedListeners = new HashMap();
        }
        ListenerList listenerlist = (ListenerList)bypassedListeners.get(this);
        if (listenerlist == null)
        {
            listenerlist = new ListenerList();
            bypassedListeners.put(this, listenerlist);
        }
        listenerlist.addListener(changelistener);
    }

    @Override
    public void removeBypassedListener(ChangeListener changelistener)
    {
        assert isAccessAllowed();
        assert Checks.verify(bypassedListeners != null);
        if (bypassedListeners != null)
        {
            ListenerList listenerlist = (ListenerList)bypassedListeners.get(this);
            if (listenerlist != null)
            {
                listenerlist.removeListener(changelistener);
                if (listenerlist.getListenerCount() == 0)
                {
                    bypassedListeners.remove(this);
                }
            }
        }
    }

    @Override
    public BooleanEvent createSnapToGridEvent()
    {
        assert isAccessAllowed();
        return new BooleanEvent(this, getParameterSet().snapToGridProperty());
    }

    public boolean isSnapToGrid()
    {
        assert isAccessAllowed();
        return snapToGrid;
    }

    public final void setSnapToGrid(boolean value)
    {
        assert isAccessAllowed();
        applySnapToGrid(value);
    }

    /**
     * No EditGuard here, unlike applyBypassed.
     */
    protected void applySnapToGrid(boolean value)
    {
        assert isAccessAllowed();
        updateSnapToGrid(value);
    }

    /**
     * snapToGrid starts true, so the first setSnapToGrid(true) is a no-op, and
     * setSnapToGrid(false) fires one event with the new value false and the old value true.
     */
    protected void updateSnapToGrid(boolean value)
    {
        assert isAccessAllowed();
        if (value != snapToGrid)
        {
            recordChange(getParameterSet().snapToGridProperty(), this, value);
            boolean oldValue = snapToGrid;
            snapToGrid = value;
            onSnapToGridChanged(oldValue);
            if (snapToGridListeners != null)
            {
                ListenerList listenerlist = (ListenerList)snapToGridListeners.get(this);
                if (listenerlist != null)
                {
                    listenerlist.fireValueChanged(createSnapToGridEvent(), value, oldValue);
                }
            }
        }
    }

    protected void onSnapToGridChanged(boolean oldValue)
    {
        assert isAccessAllowed();
    }

    public void addSnapToGridListener(ChangeListener changelistener)
    {
        assert Checks.verify(changelistener != null);
        assert isAccessAllowed();
        assert Checks.verify(!isRemoved());
        if (snapToGridListeners == null)
        {
            snapToGridListeners = new HashMap();
        }
        ListenerList listenerlist = (ListenerList)snapToGridListeners.get(this);
        if (listenerlist == null)
        {
            listenerlist = new ListenerList();
            snapToGridListeners.put(this, listenerlist);
        }
        listenerlist.addListener(changelistener);
    }

    public void removeSnapToGridListener(ChangeListener changelistener)
    {
        assert isAccessAllowed();
        assert Checks.verify(snapToGridListeners != null);
        if (snapToGridListeners != null)
        {
            ListenerList listenerlist = (ListenerList)snapToGridListeners.get(this);
            if (listenerlist != null)
            {
                listenerlist.removeListener(changelistener);
                if (listenerlist.getListenerCount() == 0)
                {
                    snapToGridListeners.remove(this);
                }
            }
        }
    }

    public BooleanEvent createLoopingEvent()
    {
        assert isAccessAllowed();
        return new BooleanEvent(this, getParameterSet().loopingProperty());
    }

    public boolean isLooping()
    {
        assert isAccessAllowed();
        return looping;
    }

    public final void setLooping(boolean value)
    {
        assert isAccessAllowed();
        applyLooping(value);
    }

    protected void applyLooping(boolean value)
    {
        assert isAccessAllowed();
        updateLooping(value);
    }

    /**
     * Unguarded flip-only update. looping starts false, so only setLooping(true) changes anything
     * on a fresh parameter.
     */
    protected void updateLooping(boolean value)
    {
        assert isAccessAllowed();
        if (value != looping)
        {
            recordChange(getParameterSet().loopingProperty(), this, value);
            boolean oldValue = looping;
            looping = value;
            onLoopingChanged(oldValue);
            if (loopingListeners != null)
            {
                ListenerList listenerlist = (ListenerList)loopingListeners.get(this);
                if (listenerlist != null)
                {
                    listenerlist.fireValueChanged(createLoopingEvent(), value, oldValue);
                }
            }
        }
    }

    protected void onLoopingChanged(boolean oldValue)
    {
        assert isAccessAllowed();
    }

    public void addLoopingListener(ChangeListener changelistener)
    {
        assert Checks.verify(changelistener != null);
        assert isAccessAllowed();
        assert Checks.verify(!isRemoved());
        if (loopingListeners == null)
        {
            loopingListeners = new HashMap();
        }
        ListenerList listenerlist = (ListenerList)loopingListeners.get(this);
        if (listenerlist == null)
        {
            listenerlist = new ListenerList();
            loopingListeners.put(this, listenerlist);
        }
        listenerlist.addListener(changelistener);
    }

    public void removeLoopingListener(ChangeListener changelistener)
    {
        assert isAccessAllowed();
        assert Checks.verify(loopingListeners != null);
        if (loopingListeners != null)
        {
            ListenerList listenerlist = (ListenerList)loopingListeners.get(this);
            if (listenerlist != null)
            {
                listenerlist.removeListener(changelistener);
                if (listenerlist.getListenerCount() == 0)
                {
                    loopingListeners.remove(this);
                }
            }
        }
    }

    public BooleanEvent createReversedEvent()
    {
        assert isAccessAllowed();
        return new BooleanEvent(this, getParameterSet().reversedProperty());
    }

    public boolean isReversed()
    {
        assert isAccessAllowed();
        return reversed;
    }

    public final void setReversed(boolean value)
    {
        assert isAccessAllowed();
        applyReversed(value);
    }

    /**
     * Guarded like bypassed, so updateReversed can check that the EditGuard is held.
     */
    protected void applyReversed(boolean value)
    {
        assert isAccessAllowed();
        EditGuard.begin(this);
        updateReversed(value);
        EditGuard.end(this);
    }

    protected void updateReversed(boolean value)
    {
        assert isAccessAllowed();
        EditGuard.checkHeld(this);
        if (value != reversed)
        {
            recordChange(getParameterSet().reversedProperty(), this, value);
            boolean oldValue = reversed;
            reversed = value;
            onReversedChanged(oldValue);
            if (reversedListeners != null)
            {
                ListenerList listenerlist = (ListenerList)reversedListeners.get(this);
                if (listenerlist != null)
                {
                    listenerlist.fireValueChanged(createReversedEvent(), value, oldValue);
                }
            }
        }
    }

    protected void onReversedChanged(boolean oldValue)
    {
        assert isAccessAllowed();
    }

    public void addReversedListener(ChangeListener changelistener)
    {
        assert Checks.verify(changelistener != null);
        assert isAccessAllowed();
        assert Checks.verify(!isRemoved());
        if (reversedListeners == null)
        {
            reversedListeners = new HashMap();
        }
        ListenerList listenerlist = (ListenerList)reversedListeners.get(this);
        if (listenerlist == null)
        {
            listenerlist = new ListenerList();
            reversedListeners.put(this, listenerlist);
        }
        listenerlist.addListener(changelistener);
    }

    public void removeReversedListener(ChangeListener changelistener)
    {
        assert isAccessAllowed();
        assert Checks.verify(reversedListeners != null);
        if (reversedListeners != null)
        {
            ListenerList listenerlist = (ListenerList)reversedListeners.get(this);
            if (listenerlist != null)
            {
                listenerlist.removeListener(changelistener);
                if (listenerlist.getListenerCount() == 0)
                {
                    reversedListeners.remove(this);
                }
            }
        }
    }

    public ValueEvent createCurveShapeEvent()
    {
        assert isAccessAllowed();
        return new ValueEvent(this, getParameterSet().curveShapeProperty());
    }

    @Override
    public CurveShape getCurveShape()
    {
        assert isAccessAllowed();
        return curveShape;
    }

    public final void setCurveShape(CurveShape curveshape)
    {
        assert isAccessAllowed();
        applyCurveShape(curveshape);
    }

    protected void applyCurveShape(CurveShape curveshape)
    {
        assert isAccessAllowed();
        EditGuard.begin(this);
        updateCurveShape(curveshape);
        EditGuard.end(this);
    }

    /**
     * Starts at STRAIGHT. It is guarded and null-asserted like the playback mode. A null argument
     * throws NullPointerException at equals when assertions are off.
     */
    protected void updateCurveShape(CurveShape curveshape)
    {
        assert isAccessAllowed();
        EditGuard.checkHeld(this);
        assert Checks.verify(curveshape != null);
        if (!curveshape.equals(curveShape))
        {
            recordChange(getParameterSet().curveShapeProperty(), this, curveshape);
            CurveShape oldValue = curveShape;
            curveShape = curveshape;
            onCurveShapeChanged(oldValue);
            if (curveShapeListeners != null)
            {
                ListenerList listenerlist = (ListenerList)curveShapeListeners.get(this);
                if (listenerlist != null)
                {
                    listenerlist.fireValueChanged(createCurveShapeEvent(), curveshape, oldValue);
                }
            }
        }
    }

    protected void onCurveShapeChanged(CurveShape oldValue)
    {
        assert isAccessAllowed();
    }

    /**
     * Registers into the shared curve-shape map, creating the map and this instance's list on
     * first use.
     */
    @Override
    public void addCurveShapeListener(ChangeListener changelistener)
    {
        assert Checks.verify(changelistener != null);
        assert isAccessAllowed();
        assert Checks.verify(!isRemoved());
        if (curveShapeListeners == null)
        {
            curveShapeListeners = new HashMap();
        }
        ListenerList listenerlist = (ListenerList)curveShapeListeners.get(this);
        if (listenerlist == null)
        {
            listenerlist = new ListenerList();
            curveShapeListeners.put(this, listenerlist);
        }
        listenerlist.addListener(changelistener);
    }

    @Override
    public void removeCurveShapeListener(ChangeListener changelistener)
    {
        assert isAccessAllowed();
        assert Checks.verify(curveShapeListeners != null);
        if (curveShapeListeners != null)
        {
            ListenerList listenerlist = (ListenerList)curveShapeListeners.get(this);
            if (listenerlist != null)
            {
                listenerlist.removeListener(changelistener);
                if (listenerlist.getListenerCount() == 0)
                {
                    curveShapeListeners.remove(this);
                }
            }
        }
    }

    /**
     * Null until attachDependencies or readSerialState creates it through createPrimaryTag.
     */
    public Tag getPrimaryTag()
    {
        assert isAccessAllowed();
        return primaryTag;
    }

    @Override
    public PropertyEvent createPrimaryTagEvent()
    {
        assert isAccessAllowed();
        return new PropertyEvent(this, getParameterSet().primaryTagProperty());
    }

    public final void setPrimaryTagBase(TagBase tagbase)
    {
        assert isAccessAllowed();
        applyPrimaryTagBase(tagbase);
    }

    /**
     * Null is rejected by assertion as for the primary input, but unlike the primary input no
     * EditGuard is taken.
     */
    protected void applyPrimaryTagBase(TagBase tagbase)
    {
        assert isAccessAllowed();
        assert Checks.verify(tagbase instanceof Tag);
        assert isAccessAllowed();
        updatePrimaryTag((Tag)tagbase);
    }

    /**
     * Needs a non-null tag, because equals is called on it. The new tag is owned and adopted
     * before the hook and listeners run. The old tag is detached with setOwner(null, null) only
     * after the listeners have run.
     */
    protected void updatePrimaryTag(Tag tag)
    {
        assert Checks.verify(tag != null);
        assert Checks.verify(tag instanceof Tag);
        assert isAccessAllowed();
        if (!tag.equals(primaryTag))
        {
            recordChange(getParameterSet().primaryTagProperty(), this, tag, true);
            Tag oldValue = primaryTag;
            primaryTag = tag;
            if (tag != null)
            {
                tag.setOwner(getParameterSet().primaryTagProperty(), this);
                adoptChild(tag);
            }
            onPrimaryTagChanged(oldValue);
            if (primaryTagListeners != null)
            {
                ListenerList listenerlist = (ListenerList)primaryTagListeners.get(this);
                if (listenerlist != null)
                {
                    listenerlist.fireValueChanged(new PropertyEvent(this, getParameterSet().primaryTagProperty()), tag, oldValue);
                }
            }
            if (oldValue != null)
            {
                oldValue.setOwner(null, null);
            }
        }
    }

    protected void onPrimaryTagChanged(Tag oldValue)
    {
        assert isAccessAllowed();
    }

    public void addPrimaryTagListener(ChangeListener changelistener)
    {
        assert Checks.verify(changelistener != null);
        assert isAccessAllowed();
        assert Checks.verify(!isRemoved());
        if (primaryTagListeners == null)
        {
            primaryTagListeners = new HashMap();
        }
        ListenerList listenerlist = (ListenerList)primaryTagListeners.get(this);
        if (listenerlist == null)
        {
            listenerlist = new ListenerList();
            primaryTagListeners.put(this, listenerlist);
        }
        listenerlist.addListener(changelistener);
    }

    public void removePrimaryTagListener(ChangeListener changelistener)
    {
        assert Checks.verify(changelistener != null);
        assert isAccessAllowed();
        assert Checks.verify(primaryTagListeners != null);
        if (primaryTagListeners != null)
        {
            ListenerList listenerlist = (ListenerList)primaryTagListeners.get(this);
            if (listenerlist != null)
            {
                listenerlist.removeListener(changelistener);
                if (listenerlist.getListenerCount() == 0)
                {
                    primaryTagListeners.remove(this);
                }
            }
        }
    }

    public Tag getSecondaryTag()
    {
        assert isAccessAllowed();
        return secondaryTag;
    }

    /**
     * Protected and unguarded. Null clears the reference.
     */
    protected void setSecondaryTagBase(TagBase tagbase)
    {
        assert isAccessAllowed();
        applySecondaryTagBase(tagbase);
    }

    protected void applySecondaryTagBase(TagBase tagbase)
    {
        assert isAccessAllowed();
        assert Checks.verify(tagbase == null || (tagbase instanceof Tag));
        assert isAccessAllowed();
        updateSecondaryTag((Tag)tagbase);
    }

    /**
     * Uses the same null-aware comparison and unowned handling as updateSecondaryInput.
     * recordChange gets false, and the tag's owner is never touched.
     */
    protected void updateSecondaryTag(Tag tag)
    {
        assert Checks.verify(tag == null || (tag instanceof Tag));
        assert isAccessAllowed();
        if (secondaryTag == null && tag != null || secondaryTag != null && !secondaryTag.equals(tag))
        {
            recordChange(getParameterSet().secondaryTagProperty(), this, tag, false);
            Tag oldValue = secondaryTag;
            secondaryTag = tag;
            onSecondaryTagChanged(oldValue);
            if (secondaryTagListeners != null)
            {
                ListenerList listenerlist = (ListenerList)secondaryTagListeners.get(this);
                if (listenerlist != null)
                {
                    listenerlist.fireValueChanged(new PropertyEvent(this, getParameterSet().secondaryTagProperty()), tag, oldValue);
                }
            }
        }
    }

    protected void onSecondaryTagChanged(Tag oldValue)
    {
        assert isAccessAllowed();
    }

    public void addSecondaryTagListener(ChangeListener changelistener)
    {
        assert Checks.verify(changelistener != null);
        assert isAccessAllowed();
        assert Checks.verify(!isRemoved());
        if (secondaryTagListeners == null)
        {
            secondaryTagListeners = new HashMap();
        }
        ListenerList listenerlist = (ListenerList)secondaryTagListeners.get(this);
        if (listenerlist == null)
        {
            listenerlist = new ListenerList();
            secondaryTagListeners.put(this, listenerlist);
        }
        listenerlist.addListener(changelistener);
    }

    public void removeSecondaryTagListener(ChangeListener changelistener)
    {
        assert Checks.verify(changelistener != null);
        assert isAccessAllowed();
        assert Checks.verify(secondaryTagListeners != null);
        if (secondaryTagListeners != null)
        {
            ListenerList listenerlist = (ListenerList)secondaryTagListeners.get(this);
            if (listenerlist != null)
            {
                listenerlist.removeListener(changelistener);
                if (listenerlist.getListenerCount() == 0)
                {
                    secondaryTagListeners.remove(this);
                }
            }
        }
    }

    @Override
    public BooleanEvent createMirroredEvent()
    {
        assert isAccessAllowed();
        return new BooleanEvent(this, getParameterSet().mirroredProperty());
    }

    @Override
    public boolean isMirrored()
    {
        assert isAccessAllowed();
        return mirrored;
    }

    public final void setMirrored(boolean value)
    {
        assert isAccessAllowed();
        applyMirrored(value);
    }

    /**
     * Guarded, so updateMirrored can check that the EditGuard is held. isMirrored and the mirrored
     * listener methods override interface members.
     */
    protected void applyMirrored(boolean value)
    {
        assert isAccessAllowed();
        EditGuard.begin(this);
        updateMirrored(value);
        EditGuard.end(this);
    }

    protected void updateMirrored(boolean value)
    {
        assert isAccessAllowed();
        EditGuard.checkHeld(this);
        if (value != mirrored)
        {
            recordChange(getParameterSet().mirroredProperty(), this, value);
            boolean oldValue = mirrored;
            mirrored = value;
            onMirroredChanged(oldValue);
            if (mirroredListeners != null)
            {
                ListenerList listenerlist = (ListenerList)mirroredListeners.get(this);
                if (listenerlist != null)
                {
                    listenerlist.fireValueChanged(createMirroredEvent(), value, oldValue);
                }
            }
        }
    }

    protected void onMirroredChanged(boolean oldValue)
    {
        assert isAccessAllowed();
    }

    @Override
    public void addMirroredListener(ChangeListener changelistener)
    {
        assert Checks.verify(changelistener != null);
        assert isAccessAllowed();
        assert Checks.verify(!isRemoved());
        if (mirroredListeners == null)
        {
            mirroredListeners = new HashMap();
        }
        ListenerList listenerlist = (ListenerList)mirroredListeners.get(this);
        if (listenerlist == null)
        {
            listenerlist = new ListenerList();
            mirroredListeners.put(this, listenerlist);
        }
        listenerlist.addListener(changelistener);
    }

    @Override
    public void removeMirroredListener(ChangeListener changelistener)
    {
        assert isAccessAllowed();
        assert Checks.verify(mirroredListeners != null);
        if (mirroredListeners != null)
        {
            ListenerList listenerlist = (ListenerList)mirroredListeners.get(this);
            if (listenerlist != null)
            {
                listenerlist.removeListener(changelistener);
                if (listenerlist.getListenerCount() == 0)
                {
                    mirroredListeners.remove(this);
                }
            }
        }
    }

    public BooleanEvent createInvertedEvent()
    {
        assert isAccessAllowed();
        return new BooleanEvent(this, getParameterSet().invertedProperty());
    }

    public boolean isInverted()
    {
        assert isAccessAllowed();
        return inverted;
    }

    public final void setInverted(boolean value)
    {
        assert isAccessAllowed();
        applyInverted(value);
    }

    /**
     * Unguarded, like clamped. updateInverted fires only on a real flip from the default false.
     */
    protected void applyInverted(boolean value)
    {
        assert isAccessAllowed();
        updateInverted(value);
    }

    protected void updateInverted(boolean value)
    {
        assert isAccessAllowed();
        if (value != inverted)
        {
            recordChange(getParameterSet().invertedProperty(), this, value);
            boolean oldValue = inverted;
            inverted = value;
            onInvertedChanged(oldValue);
            if (invertedListeners != null)
            {
                ListenerList listenerlist = (ListenerList)invertedListeners.get(this);
                if (listenerlist != null)
                {
                    listenerlist.fireValueChanged(createInvertedEvent(), value, oldValue);
                }
            }
        }
    }

    protected void onInvertedChanged(boolean oldValue)
    {
        assert isAccessAllowed();
    }

    public void addInvertedListener(ChangeListener changelistener)
    {
        assert Checks.verify(changelistener != null);
        assert isAccessAllowed();
        assert Checks.verify(!isRemoved());
        if (invertedListeners == null)
        {
            invertedListeners = new HashMap();
        }
        ListenerList listenerlist = (ListenerList)invertedListeners.get(this);
        if (listenerlist == null)
        {
            listenerlist = new ListenerList();
            invertedListeners.put(this, listenerlist);
        }
        listenerlist.addListener(changelistener);
    }

    public void removeInvertedListener(ChangeListener changelistener)
    {
        assert isAccessAllowed();
        assert Checks.verify(invertedListeners != null);
        if (invertedListeners != null)
        {
            ListenerList listenerlist = (ListenerList)invertedListeners.get(this);
            if (listenerlist != null)
            {
                listenerlist.removeListener(changelistener);
                if (listenerlist.getListenerCount() == 0)
                {
                    invertedListeners.remove(this);
                }
            }
        }
    }

    public BooleanEvent createClampedEvent()
    {
        assert isAccessAllowed();
        return new BooleanEvent(this, getParameterSet().clampedProperty());
    }

    public boolean isClamped()
    {
        assert isAccessAllowed();
        return clamped;
    }

    public final void setClamped(boolean value)
    {
        assert isAccessAllowed();
        applyClamped(value);
    }

    /**
     * Unguarded. Only a real change of the flag records anything or notifies listeners.
     */
    protected void applyClamped(boolean value)
    {
        assert isAccessAllowed();
        updateClamped(value);
    }

    protected void updateClamped(boolean value)
    {
        assert isAccessAllowed();
        if (value != clamped)
        {
            recordChange(getParameterSet().clampedProperty(), this, value);
            boolean oldValue = clamped;
            clamped = value;
            onClampedChanged(oldValue);
            if (clampedListeners != null)
            {
                ListenerList listenerlist = (ListenerList)clampedListeners.get(this);
                if (listenerlist != null)
                {
                    listenerlist.fireValueChanged(createClampedEvent(), value, oldValue);
                }
            }
        }
    }

    protected void onClampedChanged(boolean oldValue)
    {
        assert isAccessAllowed();
    }

    public void addClampedListener(ChangeListener changelistener)
    {
        assert Checks.verify(changelistener != null);
        assert isAccessAllowed();
        assert Checks.verify(!isRemoved());
        if (clampedListeners == null)
        {
            clampedListeners = new HashMap();
        }
        ListenerList listenerlist = (ListenerList)clampedListeners.get(this);
        if (listenerlist == null)
        {
            listenerlist = new ListenerList();
            clampedListeners.put(this, listenerlist);
        }
        listenerlist.addListener(changelistener);
    }

    public void removeClampedListener(ChangeListener changelistener)
    {
        assert isAccessAllowed();
        assert Checks.verify(clampedListeners != null);
        if (clampedListeners != null)
        {
            ListenerList listenerlist = (ListenerList)clampedListeners.get(this);
            if (listenerlist != null)
            {
                listenerlist.removeListener(changelistener);
                if (listenerlist.getListenerCount() == 0)
                {
                    clampedListeners.remove(this);
                }
            }
        }
    }

    public BooleanEvent createQuantizedEvent()
    {
        assert isAccessAllowed();
        return new BooleanEvent(this, getParameterSet().quantizedProperty());
    }

    public boolean isQuantized()
    {
        assert isAccessAllowed();
        return quantized;
    }

    public final void setQuantized(boolean value)
    {
        assert isAccessAllowed();
        applyQuantized(value);
    }

    /**
     * Guarded like bypassed, reversed and mirrored.
     */
    protected void applyQuantized(boolean value)
    {
        assert isAccessAllowed();
        EditGuard.begin(this);
        updateQuantized(value);
        EditGuard.end(this);
    }

    protected void updateQuantized(boolean value)
    {
        assert isAccessAllowed();
        EditGuard.checkHeld(this);
        if (value != quantized)
        {
            recordChange(getParameterSet().quantizedProperty(), this, value);
            boolean oldValue = quantized;
            quantized = value;
            onQuantizedChanged(oldValue);
            if (quantizedListeners != null)
            {
                ListenerList listenerlist = (ListenerList)quantizedListeners.get(this);
                if (listenerlist != null)
                {
                    listenerlist.fireValueChanged(createQuantizedEvent(), value, oldValue);
                }
            }
        }
    }

    protected void onQuantizedChanged(boolean oldValue)
    {
        assert isAccessAllowed();
    }

    public void addQuantizedListener(ChangeListener changelistener)
    {
        assert Checks.verify(changelistener != null);
        assert isAccessAllowed();
        assert Checks.verify(!isRemoved());
        if (quantizedListeners == null)
        {
            quantizedListeners = new HashMap();
        }
        ListenerList listenerlist = (ListenerList)quantizedListeners.get(this);
        if (listenerlist == null)
        {
            listenerlist = new ListenerList();
            quantizedListeners.put(this, listenerlist);
        }
        listenerlist.addListener(changelistener);
    }

    public void removeQuantizedListener(ChangeListener changelistener)
    {
        assert isAccessAllowed();
        assert Checks.verify(quantizedListeners != null);
        if (quantizedListeners != null)
        {
            ListenerList listenerlist = (ListenerList)quantizedListeners.get(this);
            if (listenerlist != null)
            {
                listenerlist.removeListener(changelistener);
                if (listenerlist.getListenerCount() == 0)
                {
                    quantizedListeners.remove(this);
                }
            }
        }
    }

    public IntEvent createResolutionEvent()
    {
        assert isAccessAllowed();
        return new IntEvent(this, getParameterSet().resolutionProperty());
    }

    public int getResolution()
    {
        assert isAccessAllowed();
        return resolution;
    }

    public final void setResolution(int value)
    {
        assert isAccessAllowed();
        applyResolution(value);
    }

    /**
     * Worked examples: setResolution(5) becomes min(max(5,1),2) = 2, setResolution(-3) becomes
     * min(max(-3,1),2) = 1, and 2 passes through unchanged. Every int that arrives through the
     * setter therefore satisfies the range assertions in updateResolution.
     */
    protected void applyResolution(int value)
    {
        assert isAccessAllowed();
        // Resolution is clamped to the range 1..2.
        updateResolution(Math.min(Math.max(value, 1), 2));
    }

    /**
     * Compares against the byte widened to int. Narrowing 1 or 2 back to byte keeps the value. On
     * the first change from the default, listeners get 2 as the new value and 1 as the old one,
     * both as ints.
     */
    protected void updateResolution(int value)
    {
        assert Checks.verify(value >= 1);
        assert Checks.verify(value <= 2);
        assert isAccessAllowed();
        if (value != (int)resolution)
        {
            recordChange(getParameterSet().resolutionProperty(), this, value);
            int oldValue = resolution;
            resolution = (byte)value;
            onResolutionChanged(oldValue);
            if (resolutionListeners != null)
            {
                ListenerList listenerlist = (ListenerList)resolutionListeners.get(this);
                if (listenerlist != null)
                {
                    listenerlist.fireValueChanged(createResolutionEvent(), value, oldValue);
                }
            }
        }
    }

    protected void onResolutionChanged(int oldValue)
    {
        assert isAccessAllowed();
    }

    public void addResolutionListener(ChangeListener changelistener)
    {
        assert Checks.verify(changelistener != null);
        assert isAccessAllowed();
        assert Checks.verify(!isRemoved());
        if (resolutionListeners == null)
        {
            resolutionListeners = new HashMap();
        }
        ListenerList listenerlist = (ListenerList)resolutionListeners.get(this);
        if (listenerlist == null)
        {
            listenerlist = new ListenerList();
            resolutionListeners.put(this, listenerlist);
        }
        listenerlist.addListener(changelistener);
    }

    public void removeResolutionListener(ChangeListener changelistener)
    {
        assert isAccessAllowed();
        assert Checks.verify(resolutionListeners != null);
        if (resolutionListeners != null)
        {
            ListenerList listenerlist = (ListenerList)resolutionListeners.get(this);
            if (listenerlist != null)
            {
                listenerlist.removeListener(changelistener);
                if (listenerlist.getListenerCount() == 0)
                {
                    resolutionListeners.remove(this);
                }
            }
        }
    }

    /**
     * Builds a new ValueEvent bound to interpolationProperty for each notification.
     */
    public ValueEvent createInterpolationEvent()
    {
        assert isAccessAllowed();
        return new ValueEvent(this, getParameterSet().interpolationProperty());
    }

    @Override
    public Interpolation getInterpolation()
    {
        assert isAccessAllowed();
        return interpolation;
    }

    public final void setInterpolation(Interpolation interpolation)
    {
        assert isAccessAllowed();
        applyInterpolation(interpolation);
    }

    protected void applyInterpolation(Interpolation interpolation)
    {
        assert isAccessAllowed();
        updateInterpolation(interpolation);
    }

    /**
     * The parameter shadows the field, so the stored value is reached through this.interpolation.
     * Without the prefix, the argument would be compared with itself and no change would ever be
     * recorded or stored.
     */
    protected void updateInterpolation(Interpolation interpolation)
    {
        assert isAccessAllowed();
        assert Checks.verify(interpolation != null);
        if (!interpolation.equals(this.interpolation))
        {
            recordChange(getParameterSet().interpolationProperty(), this, interpolation);
            Interpolation oldValue = this.interpolation;
            this.interpolation = interpolation;
            onInterpolationChanged(oldValue);
            if (interpolationListeners != null)
            {
                ListenerList listenerlist = (ListenerList)interpolationListeners.get(this);
                if (listenerlist != null)
                {
                    listenerlist.fireValueChanged(createInterpolationEvent(), interpolation, oldValue);
                }
            }
        }
    }

    protected void onInterpolationChanged(Interpolation oldValue)
    {
        assert isAccessAllowed();
    }

    public void addInterpolationListener(ChangeListener changelistener)
    {
        assert Checks.verify(changelistener != null);
        assert isAccessAllowed();
        assert Checks.verify(!isRemoved());
        if (interpolationListeners == null)
        {
            interpolationListeners = new HashMap();
        }
        ListenerList listenerlist = (ListenerList)interpolationListeners.get(this);
        if (listenerlist == null)
        {
            listenerlist = new ListenerList();
            interpolationListeners.put(this, listenerlist);
        }
        listenerlist.addListener(changelistener);
    }

    public void removeInterpolationListener(ChangeListener changelistener)
    {
        assert isAccessAllowed();
        assert Checks.verify(interpolationListeners != null);
        if (interpolationListeners != null)
        {
            ListenerList listenerlist = (ListenerList)interpolationListeners.get(this);
            if (listenerlist != null)
            {
                listenerlist.removeListener(changelistener);
                if (listenerlist.getListenerCount() == 0)
                {
                    interpolationListeners.remove(this);
                }
            }
        }
    }

    /**
     * Final entry point that checks access and passes the event name and sink unchanged to the
     * subclass's onEvent.
     */
    @Override
    public final void handleEvent(String eventName, EventSink eventsink)
    {
        assert isAccessAllowed();
        onEvent(eventName, eventsink);
    }

    protected abstract void onEvent(String eventName, EventSink eventsink);

    /**
     * Subclass factory. getCurveOutputBase returns its result directly, so it is called again on
     * every request.
     */
    public abstract CurveInput createCurveOutput();

    /**
     * Final lifecycle entry points. Each checks access and then delegates to doUpdate, doStart or
     * doStop, which subclasses implement and which cannot be reached by skipping the check.
     */
    @Override
    public final void onUpdate()
    {
        assert isAccessAllowed();
        doUpdate();
    }

    protected abstract void doUpdate();

    @Override
    public final void onStart()
    {
        assert isAccessAllowed();
        doStart();
    }

    protected abstract void doStart();

    @Override
    public final void onStop()
    {
        assert isAccessAllowed();
        doStop();
    }

    protected abstract void doStop();

    /**
     * Wraps this parameter in a new PendingChange and routes it through postChange. A subclass can
     * override postChange to intercept or redirect it.
     */
    protected void fireChange()
    {
        postChange(new PendingChange(this));
    }

    /**
     * Records the pending change against pendingChangeProperty through the same recordChange path
     * used for property edits. No field here changes and no listener list is notified.
     */
    protected void postChange(PendingChange pendingchange)
    {
        recordChange(getParameterSet().pendingChangeProperty(), this, pendingchange);
    }

    /**
     * This adapter and asParameterSet, asSequencer, asContext, asParameterModel and asEventContext
     * all return the one shared ParameterSet under different interface types.
     */
    @Override
    public ParameterContext getParameterContext()
    {
        return getParameterSet();
    }

    /**
     * This adapter and the other snapshot-typed ones, along with clone, go through createSnapshot,
     * so each is subject to the Snapshot cast there and uses a new SnapshotFactory per call.
     */
    @Override
    public SnapshotHost asSnapshotHost()
    {
        return createSnapshot();
    }

    @Override
    public ParameterOwner asParameterSet()
    {
        return getParameterSet();
    }

    @Override
    public ParameterHost asDeviceSnapshot()
    {
        return createSnapshot();
    }

    @Override
    public Sequencer asSequencer()
    {
        return getParameterSet();
    }

    @Override
    public ClipHost asClipHost()
    {
        return createSnapshot();
    }

    @Override
    public Context asContext()
    {
        return getParameterSet();
    }

    @Override
    public CurveContext asCurveContext()
    {
        return createSnapshot();
    }

    @Override
    public ParameterModel asParameterModel()
    {
        return getParameterSet();
    }

    @Override
    public DeviceHost asDeviceHost()
    {
        return createSnapshot();
    }

    @Override
    public ChangeContext asChangeContext()
    {
        return createSnapshot();
    }

    @Override
    public EventContext asEventContext()
    {
        return getParameterSet();
    }

    /**
     * Returns createSnapshot instead of calling Object.clone, so this method copies no fields
     * itself.
     */
    @Override
    public Object clone()
    {
        return createSnapshot();
    }

    @Override
    public CurveInputBase getCurveOutputBase()
    {
        return createCurveOutput();
    }

    /**
     * The ...Base getters widen the typed getters for callers that only know the base types. They
     * return null whenever the typed field is null.
     */
    @Override
    public TagBase getSecondaryTagBase()
    {
        return getSecondaryTag();
    }

    @Override
    public TagBase getPrimaryTagBase()
    {
        return getPrimaryTag();
    }

    /**
     * Unlike getValueInput, the other base getters reach their typed getter's access assertion.
     */
    @Override
    public ValueSourceBase getValueInputBase()
    {
        return getValueInput();
    }

    @Override
    public InputBase getSecondaryInputBase()
    {
        return getSecondaryInput();
    }

    @Override
    public InputBase getPrimaryInputBase()
    {
        return getPrimaryInput();
    }
}
