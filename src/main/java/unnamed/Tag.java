/*
 * Holds the description of one decimal value as package-visible fields, each paired with a
 * ListenerList created on demand, and converts values between its min..max range and 0..1. The
 * setX methods assert isAccessAllowed only when assertions are enabled, then delegate to updateX,
 * which callers may also call directly to skip that check. Each property uses one snake_case name,
 * such as "pixel_step_size", both for recordChange and for the event passed to its listeners.
 * Numeric and object properties send ValueEvent and booleans send BooleanEvent, and listeners
 * always receive the new value before the old one.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.FieldContainer;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ValueEvent;
import java.util.Objects;

/**
 * Describes a decimal value: its range, default, step, domain, unit, origin and automation flags.
 * DecimalValueType reads and writes the fields by id. A setter goes through update, which on a
 * change records it, assigns the field and tells the listeners; raw writes set the field alone.
 * Defaults follow the DecimalValueType settings; min and max, which have none there, start at 0
 * and 1.
 */
public class Tag extends ModelObject implements FieldContainer, FunctionTarget, TagBase {
    /**
     * Package-visible so DecimalValueType can write it directly, which neither records the change
     * nor notifies minListeners; 0 by default, giving the range 0..1 together with max.
     */
    double min;
    /**
     * Null until the first addMinListener call; each property keeps its own list, so a listener
     * hears only the property it was added for.
     */
    private ListenerList minListeners;
    /**
     * Starts at 1, so a new Tag's range is 0..1 and the normalising methods return their input
     * unchanged.
     */
    double max = 1.0;
    private ListenerList maxListeners;
    /**
     * Also the result of evaluate; starts at 0, and no code here keeps it inside min..max.
     */
    double defaultValue;
    private ListenerList defaultValueListeners;
    /**
     * Starts at -1.0; updatePixelStepSize accepts any double, negative ones included.
     */
    double pixelStepSize = -1.0;
    private ListenerList pixelStepSizeListeners;
    /**
     * The boolean properties default to true, except shouldSetToDefaultOutsideClips, which starts
     * false.
     */
    boolean parameterSmoothing = true;
    private ListenerList parameterSmoothingListeners;
    boolean allowAutomationCurves = true;
    private ListenerList allowAutomationCurvesListeners;
    boolean shouldSetToDefaultOutsideClips;
    private ListenerList shouldSetToDefaultOutsideClipsListeners;
    boolean shouldThinRecordedEvents = true;
    private ListenerList shouldThinRecordedEventsListeners;
    /**
     * Null until set; domain and engineDomain are separate fields with separate listeners, and
     * nothing here copies one into the other.
     */
    Domain domain;
    private ListenerList domainListeners;
    Domain engineDomain;
    private ListenerList engineDomainListeners;
    Unit unit;
    private ListenerList unitListeners;
    /**
     * The only object property with a non-null start, taken from
     * ValueOriginType.INSTANCE.valueAt(0) each time a Tag is built.
     */
    ValueOrigin valueOrigin = ValueOriginType.INSTANCE.valueAt(0);
    private ListenerList valueOriginListeners;

    /**
     * Leaves every field at its initializer and creates no listener lists.
     */
    public Tag() {
    }

    public double getMin() {
        return min;
    }

    public void setMin(double min) {
        // Runs only with assertions enabled; with them off, setMin behaves exactly like updateMin.
        assert Checks.verify(isAccessAllowed());
        updateMin(min);
    }

    /**
     * Compares with !=, so 0.0 and -0.0 count as equal and a write between them is dropped, while
     * NaN never equals itself, so a NaN write is recorded and fired every time.
     */
    public void updateMin(double min) {
        if (this.min != min) {
            // Saved before the assignment below overwrites the field, so listeners can be given
            // both values.
            double old = this.min;
            // Called while the field still holds the old value, with the new value as argument.
            recordChange("min", this, min);
            this.min = min;
            if (minListeners != null) {
                // Fires after the assignment, so a listener calling getMin sees the new value; for
                // a change from 0 to 2 it receives 2, then 0.
                minListeners.fireValueChanged(new ValueEvent(this, "min"), min, old);
            }
        }
    }

    /**
     * Creates the list on first use, so a Tag with no min listeners holds no list.
     */
    public void addMinListener(ChangeListener listener) {
        if (minListeners == null) {
            minListeners = new ListenerList();
        }
        minListeners.addListener(listener);
    }

    /**
     * Removing before any listener was added is a no-op rather than a NullPointerException.
     */
    public void removeMinListener(ChangeListener listener) {
        if (minListeners != null) {
            minListeners.removeListener(listener);
        }
    }

    public double getMax() {
        return max;
    }

    public void setMax(double max) {
        assert Checks.verify(isAccessAllowed());
        updateMax(max);
    }

    /**
     * Accepts any value, including one below min; valueToNormalizedValue then reverses the mapping
     * instead of failing.
     */
    public void updateMax(double max) {
        if (this.max != max) {
            double old = this.max;
            recordChange("max", this, max);
            this.max = max;
            if (maxListeners != null) {
                maxListeners.fireValueChanged(new ValueEvent(this, "max"), max, old);
            }
        }
    }

    public void addMaxListener(ChangeListener listener) {
        if (maxListeners == null) {
            maxListeners = new ListenerList();
        }
        maxListeners.addListener(listener);
    }

    public void removeMaxListener(ChangeListener listener) {
        if (maxListeners != null) {
            maxListeners.removeListener(listener);
        }
    }

    public double getDefaultValue() {
        return defaultValue;
    }

    /**
     * Not checked against min or max: a default of 5 with range 0..1 is stored as given.
     */
    public void setDefaultValue(double defaultValue) {
        assert Checks.verify(isAccessAllowed());
        updateDefaultValue(defaultValue);
    }

    /**
     * Records and fires under "default_value", the same name for both, although the field is named
     * defaultValue.
     */
    public void updateDefaultValue(double defaultValue) {
        if (this.defaultValue != defaultValue) {
            double old = this.defaultValue;
            recordChange("default_value", this, defaultValue);
            this.defaultValue = defaultValue;
            if (defaultValueListeners != null) {
                defaultValueListeners.fireValueChanged(new ValueEvent(this, "default_value"), defaultValue, old);
            }
        }
    }

    public void addDefaultValueListener(ChangeListener listener) {
        if (defaultValueListeners == null) {
            defaultValueListeners = new ListenerList();
        }
        defaultValueListeners.addListener(listener);
    }

    public void removeDefaultValueListener(ChangeListener listener) {
        if (defaultValueListeners != null) {
            defaultValueListeners.removeListener(listener);
        }
    }

    public double getPixelStepSize() {
        return pixelStepSize;
    }

    public void setPixelStepSize(double pixelStepSize) {
        assert Checks.verify(isAccessAllowed());
        updatePixelStepSize(pixelStepSize);
    }

    /**
     * Same change test as updateMin, so writing -1.0 to a new Tag does nothing.
     */
    public void updatePixelStepSize(double pixelStepSize) {
        if (this.pixelStepSize != pixelStepSize) {
            double old = this.pixelStepSize;
            recordChange("pixel_step_size", this, pixelStepSize);
            this.pixelStepSize = pixelStepSize;
            if (pixelStepSizeListeners != null) {
                pixelStepSizeListeners.fireValueChanged(new ValueEvent(this, "pixel_step_size"), pixelStepSize, old);
            }
        }
    }

    public void addPixelStepSizeListener(ChangeListener listener) {
        if (pixelStepSizeListeners == null) {
            pixelStepSizeListeners = new ListenerList();
        }
        pixelStepSizeListeners.addListener(listener);
    }

    public void removePixelStepSizeListener(ChangeListener listener) {
        if (pixelStepSizeListeners != null) {
            pixelStepSizeListeners.removeListener(listener);
        }
    }

    public boolean isParameterSmoothing() {
        return parameterSmoothing;
    }

    public void setParameterSmoothing(boolean parameterSmoothing) {
        assert Checks.verify(isAccessAllowed());
        updateParameterSmoothing(parameterSmoothing);
    }

    /**
     * Boolean comparison is exact, so setting the current value records nothing and fires no
     * event.
     */
    public void updateParameterSmoothing(boolean parameterSmoothing) {
        if (this.parameterSmoothing != parameterSmoothing) {
            boolean old = this.parameterSmoothing;
            recordChange("parameter_smoothing", this, parameterSmoothing);
            this.parameterSmoothing = parameterSmoothing;
            if (parameterSmoothingListeners != null) {
                // Booleans are announced with BooleanEvent instead of ValueEvent, with the same
                // new-then-old argument order.
                parameterSmoothingListeners.fireValueChanged(new BooleanEvent(this, "parameter_smoothing"), parameterSmoothing, old);
            }
        }
    }

    public void addParameterSmoothingListener(ChangeListener listener) {
        if (parameterSmoothingListeners == null) {
            parameterSmoothingListeners = new ListenerList();
        }
        parameterSmoothingListeners.addListener(listener);
    }

    public void removeParameterSmoothingListener(ChangeListener listener) {
        if (parameterSmoothingListeners != null) {
            parameterSmoothingListeners.removeListener(listener);
        }
    }

    public boolean isAllowAutomationCurves() {
        return allowAutomationCurves;
    }

    public void setAllowAutomationCurves(boolean allowAutomationCurves) {
        assert Checks.verify(isAccessAllowed());
        updateAllowAutomationCurves(allowAutomationCurves);
    }

    /**
     * Starts true; the recorded name "allow_automation_curves" is also the event name.
     */
    public void updateAllowAutomationCurves(boolean allowAutomationCurves) {
        if (this.allowAutomationCurves != allowAutomationCurves) {
            boolean old = this.allowAutomationCurves;
            recordChange("allow_automation_curves", this, allowAutomationCurves);
            this.allowAutomationCurves = allowAutomationCurves;
            if (allowAutomationCurvesListeners != null) {
                allowAutomationCurvesListeners.fireValueChanged(new BooleanEvent(this, "allow_automation_curves"), allowAutomationCurves, old);
            }
        }
    }

    public void addAllowAutomationCurvesListener(ChangeListener listener) {
        if (allowAutomationCurvesListeners == null) {
            allowAutomationCurvesListeners = new ListenerList();
        }
        allowAutomationCurvesListeners.addListener(listener);
    }

    public void removeAllowAutomationCurvesListener(ChangeListener listener) {
        if (allowAutomationCurvesListeners != null) {
            allowAutomationCurvesListeners.removeListener(listener);
        }
    }

    public boolean isShouldSetToDefaultOutsideClips() {
        return shouldSetToDefaultOutsideClips;
    }

    public void setShouldSetToDefaultOutsideClips(boolean shouldSetToDefaultOutsideClips) {
        assert Checks.verify(isAccessAllowed());
        updateShouldSetToDefaultOutsideClips(shouldSetToDefaultOutsideClips);
    }

    /**
     * Same pattern as the other booleans; because the default is false, the first effective call
     * sets it to true.
     */
    public void updateShouldSetToDefaultOutsideClips(boolean shouldSetToDefaultOutsideClips) {
        if (this.shouldSetToDefaultOutsideClips != shouldSetToDefaultOutsideClips) {
            boolean old = this.shouldSetToDefaultOutsideClips;
            recordChange("should_set_to_default_outside_clips", this, shouldSetToDefaultOutsideClips);
            this.shouldSetToDefaultOutsideClips = shouldSetToDefaultOutsideClips;
            if (shouldSetToDefaultOutsideClipsListeners != null) {
                shouldSetToDefaultOutsideClipsListeners.fireValueChanged(new BooleanEvent(this, "should_set_to_default_outside_clips"), shouldSetToDefaultOutsideClips, old);
            }
        }
    }

    public void addShouldSetToDefaultOutsideClipsListener(ChangeListener listener) {
        if (shouldSetToDefaultOutsideClipsListeners == null) {
            shouldSetToDefaultOutsideClipsListeners = new ListenerList();
        }
        shouldSetToDefaultOutsideClipsListeners.addListener(listener);
    }

    public void removeShouldSetToDefaultOutsideClipsListener(ChangeListener listener) {
        if (shouldSetToDefaultOutsideClipsListeners != null) {
            shouldSetToDefaultOutsideClipsListeners.removeListener(listener);
        }
    }

    public boolean isShouldThinRecordedEvents() {
        return shouldThinRecordedEvents;
    }

    public void setShouldThinRecordedEvents(boolean shouldThinRecordedEvents) {
        assert Checks.verify(isAccessAllowed());
        updateShouldThinRecordedEvents(shouldThinRecordedEvents);
    }

    /**
     * Starts true, so the first effective call through here sets it to false.
     */
    public void updateShouldThinRecordedEvents(boolean shouldThinRecordedEvents) {
        if (this.shouldThinRecordedEvents != shouldThinRecordedEvents) {
            boolean old = this.shouldThinRecordedEvents;
            recordChange("should_thin_recorded_events", this, shouldThinRecordedEvents);
            this.shouldThinRecordedEvents = shouldThinRecordedEvents;
            if (shouldThinRecordedEventsListeners != null) {
                shouldThinRecordedEventsListeners.fireValueChanged(new BooleanEvent(this, "should_thin_recorded_events"), shouldThinRecordedEvents, old);
            }
        }
    }

    public void addShouldThinRecordedEventsListener(ChangeListener listener) {
        if (shouldThinRecordedEventsListeners == null) {
            shouldThinRecordedEventsListeners = new ListenerList();
        }
        shouldThinRecordedEventsListeners.addListener(listener);
    }

    public void removeShouldThinRecordedEventsListener(ChangeListener listener) {
        if (shouldThinRecordedEventsListeners != null) {
            shouldThinRecordedEventsListeners.removeListener(listener);
        }
    }

    public Domain getDomain() {
        return domain;
    }

    public void setDomain(Domain domain) {
        assert Checks.verify(isAccessAllowed());
        updateDomain(domain);
    }

    /**
     * Uses Objects.equals, so null to null is no change, null against a value is a change, and a
     * distinct object equal to the current one is neither stored nor announced.
     */
    public void updateDomain(Domain domain) {
        if (!Objects.equals(this.domain, domain)) {
            Domain old = this.domain;
            recordChange("domain", this, domain);
            this.domain = domain;
            if (domainListeners != null) {
                domainListeners.fireValueChanged(new ValueEvent(this, "domain"), domain, old);
            }
        }
    }

    public void addDomainListener(ChangeListener listener) {
        if (domainListeners == null) {
            domainListeners = new ListenerList();
        }
        domainListeners.addListener(listener);
    }

    public void removeDomainListener(ChangeListener listener) {
        if (domainListeners != null) {
            domainListeners.removeListener(listener);
        }
    }

    public Domain getEngineDomain() {
        return engineDomain;
    }

    public void setEngineDomain(Domain engineDomain) {
        assert Checks.verify(isAccessAllowed());
        updateEngineDomain(engineDomain);
    }

    /**
     * Works like updateDomain but on engineDomain alone; changing one domain leaves the other and
     * its listeners untouched.
     */
    public void updateEngineDomain(Domain engineDomain) {
        if (!Objects.equals(this.engineDomain, engineDomain)) {
            Domain old = this.engineDomain;
            recordChange("engine_domain", this, engineDomain);
            this.engineDomain = engineDomain;
            if (engineDomainListeners != null) {
                engineDomainListeners.fireValueChanged(new ValueEvent(this, "engine_domain"), engineDomain, old);
            }
        }
    }

    public void addEngineDomainListener(ChangeListener listener) {
        if (engineDomainListeners == null) {
            engineDomainListeners = new ListenerList();
        }
        engineDomainListeners.addListener(listener);
    }

    public void removeEngineDomainListener(ChangeListener listener) {
        if (engineDomainListeners != null) {
            engineDomainListeners.removeListener(listener);
        }
    }

    public Unit getUnit() {
        return unit;
    }

    public void setUnit(Unit unit) {
        assert Checks.verify(isAccessAllowed());
        updateUnit(unit);
    }

    /**
     * A null unit is accepted, and when a unit was set it counts as a change that listeners
     * receive with null as the new value.
     */
    public void updateUnit(Unit unit) {
        if (!Objects.equals(this.unit, unit)) {
            Unit old = this.unit;
            recordChange("unit", this, unit);
            this.unit = unit;
            if (unitListeners != null) {
                unitListeners.fireValueChanged(new ValueEvent(this, "unit"), unit, old);
            }
        }
    }

    public void addUnitListener(ChangeListener listener) {
        if (unitListeners == null) {
            unitListeners = new ListenerList();
        }
        unitListeners.addListener(listener);
    }

    public void removeUnitListener(ChangeListener listener) {
        if (unitListeners != null) {
            unitListeners.removeListener(listener);
        }
    }

    public ValueOrigin getValueOrigin() {
        return valueOrigin;
    }

    public void setValueOrigin(ValueOrigin valueOrigin) {
        assert Checks.verify(isAccessAllowed());
        updateValueOrigin(valueOrigin);
    }

    /**
     * Setting null replaces the initial origin and is announced like any other change.
     */
    public void updateValueOrigin(ValueOrigin valueOrigin) {
        if (!Objects.equals(this.valueOrigin, valueOrigin)) {
            ValueOrigin old = this.valueOrigin;
            recordChange("value_origin", this, valueOrigin);
            this.valueOrigin = valueOrigin;
            if (valueOriginListeners != null) {
                valueOriginListeners.fireValueChanged(new ValueEvent(this, "value_origin"), valueOrigin, old);
            }
        }
    }

    public void addValueOriginListener(ChangeListener listener) {
        if (valueOriginListeners == null) {
            valueOriginListeners = new ListenerList();
        }
        valueOriginListeners.addListener(listener);
    }

    public void removeValueOriginListener(ChangeListener listener) {
        if (valueOriginListeners != null) {
            valueOriginListeners.removeListener(listener);
        }
    }

    /**
     * Maps a value linearly from min..max to 0..1; a zero range maps everything to 0.
     */
    public double valueToNormalizedValue(double value) {
        // With min -10 and max 10, a value of 5 gives 15 / 20 = 0.75; values outside the range are
        // not clamped, so 20 gives 1.5, and with min 1 and max 0 the value 0.25 gives 0.75.
        return max == min ? 0.0 : (value - min) / (max - min);
    }

    /**
     * Maps 0..1 linearly back to min..max.
     */
    public double normalizedValueToValue(double normalizedValue) {
        // Inverse of valueToNormalizedValue when min differs from max: with min -10 and max 10,
        // 0.75 gives -10 + 0.75 * 20 = 5; when min equals max every input gives min.
        return min + normalizedValue * (max - min);
    }

    /**
     * A decimal value description evaluates to its default value.
     */
    @Override
    public Object evaluate() {
        // Returns the field, autoboxed as a Double, at call time, so a direct write to
        // defaultValue shows at the next call.
        return defaultValue;
    }
}
