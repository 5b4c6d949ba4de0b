/*
 * Describes a decimal value type in two parts: fourteen setting descriptors, and dispatchers that
 * read, write and call them on Tag objects by numeric id. There are four double settings, four
 * object settings, four boolean settings and two one-argument functions, and each is built lazily
 * by its getter and cached in a static field. Generic calls arrive through the
 * FieldContainer-style overrides at the end. Each override casts the container to Tag and forwards
 * to a Tag-specific dispatcher, which switches on the same id its setting was built with. Any id a
 * dispatcher does not handle goes to the ValueType implementation through super. The null-tag and
 * zero-id checks in every dispatcher run only when the JVM enables assertions for this class.
 */
package unnamed;

import com.drarovan.ramona.core.FieldContainer;
import com.drarovan.ramona.core.FieldValue;
import com.drarovan.ramona.core.ModelObject;
import java.util.List;

/**
 * The private constructor backs INSTANCE. The protected one lets a subclass register its own name
 * and id while still sharing the static setting fields below.
 */
public class DecimalValueType extends ValueType {
    /**
     * Every getter passes this object as the third constructor argument of the setting it builds.
     * Settings first created through a subclass instance therefore still refer to
     * DecimalValueType.INSTANCE.
     */
    public static final DecimalValueType INSTANCE = new DecimalValueType();
    /**
     * Each static setting field starts null and is filled on the first call to its getter. From
     * then on, every caller gets that same object, whether it goes through INSTANCE or through a
     * subclass instance.
     */
    private static DoubleSetting minParam = null;
    private static DoubleSetting maxParam = null;
    private static DoubleSetting defaultValueParam = null;
    private static ObjectSetting domainParam = null;
    private static ObjectSetting engineDomainParam = null;
    private static ObjectSetting valueOriginParam = null;
    private static DoubleSetting pixelStepSizeParam = null;
    private static ObjectSetting unitParam = null;
    private static BooleanSetting parameterSmoothingParam = null;
    private static BooleanSetting allowAutomationCurvesParam = null;
    private static BooleanSetting shouldThinRecordedEventsParam = null;
    private static BooleanSetting shouldSetToDefaultOutsideClipsParam = null;
    private static FunctionSetting valueToNormalizedParam = null;
    private static FunctionSetting normalizedToValueParam = null;
    /**
     * True when assertions are off for this class. Each check below tests this flag first, so
     * Checks.verify is only called with assertions enabled; then a false result throws
     * AssertionError.
     */
    static final boolean assertionsDisabled = !DecimalValueType.class.desiredAssertionStatus();

    private DecimalValueType() {
        super("decimal_value_type", 123);
    }

    protected DecimalValueType(String name, int id) {
        super(name, id);
    }

    @Override
    public void initialize() {
        // Passes the static ValueType.SETTINGS list, so this type's settings land in that common
        // list rather than in a per-instance one.
        this.collectSettings(ValueType.SETTINGS);
    }

    // Adds every setting and function of this type to the given list.
    @Override
    protected void collectSettings(List list) {
        // The superclass adds its settings first, so the list holds the inherited settings ahead
        // of these fourteen, in call order. Each getter call also forces lazy creation of its
        // setting, so after this method every static field below is non-null.
        super.collectSettings(list);
        this.addSetting(this.getMin(), list);
        this.addSetting(this.getMax(), list);
        this.addSetting(this.getDefaultValue(), list);
        this.addSetting(this.getDomain(), list);
        this.addSetting(this.getEngineDomain(), list);
        this.addSetting(this.getValueOrigin(), list);
        this.addSetting(this.getPixelStepSize(), list);
        this.addSetting(this.getUnit(), list);
        this.addSetting(this.getParameterSmoothing(), list);
        this.addSetting(this.getAllowAutomationCurves(), list);
        this.addSetting(this.getShouldThinRecordedEvents(), list);
        this.addSetting(this.getShouldSetToDefaultOutsideClips(), list);
        this.addSetting(this.getValueToNormalized(), list);
        this.addSetting(this.getNormalizedToValue(), list);
    }

    @Override
    public void configure() {
        super.configure();
    }

    @Override
    public Class getObjectClass() {
        // Objects of this type are Tags: createObject builds them through createTag, and every
        // dispatcher below casts its container or target to Tag.
        return Tag.class;
    }

    /**
     * createObject only calls through this method, so an override here that returns a Tag subclass
     * changes what the type creates.
     */
    protected Tag createTag() {
        return new Tag();
    }

    @Override
    public boolean isAbstract() {
        return false;
    }

    @Override
    public String getCategory() {
        // This is the same string that eleven of the fourteen settings below get as their category
        // attribute; should_thin_recorded_events and the two functions get none.
        return "value";
    }

    /**
     * Id 292 is the case label the double dispatchers use to reach the tag's min field. If this id
     * changes, every double dispatcher's case must change with it, or min stops being reachable by
     * id.
     */
    public DoubleSetting getMin() {
        if (minParam == null) {
            minParam = new DoubleSetting("min", 292, INSTANCE, null, 394, null, null);
            minParam.setAttribute("category", "value");
        }
        // When assertions are on, this check always passes: either the branch above just assigned
        // the field or an earlier call did.
        if (!assertionsDisabled && !Checks.verify(minParam != null)) {
            throw new AssertionError();
        }
        return minParam;
    }

    /**
     * Same pattern as getMin with id 293, which the double dispatchers map to the tag's max field.
     */
    public DoubleSetting getMax() {
        if (maxParam == null) {
            maxParam = new DoubleSetting("max", 293, INSTANCE, null, 394, null, null);
            maxParam.setAttribute("category", "value");
        }
        if (!assertionsDisabled && !Checks.verify(maxParam != null)) {
            throw new AssertionError();
        }
        return maxParam;
    }

    /**
     * Id 891 is mapped by the double dispatchers to the tag's defaultValue field. Like min and
     * max, it passes null as its fourth argument.
     */
    public DoubleSetting getDefaultValue() {
        if (defaultValueParam == null) {
            defaultValueParam = new DoubleSetting("default_value", 891, INSTANCE, null, 394, null, null);
            defaultValueParam.setAttribute("category", "value");
        }
        if (!assertionsDisabled && !Checks.verify(defaultValueParam != null)) {
            throw new AssertionError();
        }
        return defaultValueParam;
    }

    /**
     * domain and engine_domain are both DomainType object settings, with ids 294 and 295. The
     * object dispatchers cast the incoming FieldValue to Domain for both ids.
     */
    public ObjectSetting getDomain() {
        if (domainParam == null) {
            domainParam = new ObjectSetting("domain", 294, INSTANCE, DomainType.INSTANCE, null, 394);
            domainParam.setAttribute("category", "value");
        }
        if (!assertionsDisabled && !Checks.verify(domainParam != null)) {
            throw new AssertionError();
        }
        return domainParam;
    }

    public ObjectSetting getEngineDomain() {
        if (engineDomainParam == null) {
            engineDomainParam = new ObjectSetting("engine_domain", 295, INSTANCE, DomainType.INSTANCE, null, 394);
            engineDomainParam.setAttribute("category", "value");
        }
        if (!assertionsDisabled && !Checks.verify(engineDomainParam != null)) {
            throw new AssertionError();
        }
        return engineDomainParam;
    }

    /**
     * Id 3014. This is the only object setting built with a non-null fifth argument, the element
     * returned by ValueOriginType.INSTANCE.valueAt(0); domain, engine_domain and unit pass null
     * there.
     */
    public ObjectSetting getValueOrigin() {
        if (valueOriginParam == null) {
            valueOriginParam = new ObjectSetting("value_origin", 3014, INSTANCE, ValueOriginType.INSTANCE, ValueOriginType.INSTANCE.valueAt(0), 394);
            valueOriginParam.setAttribute("category", "value");
        }
        if (!assertionsDisabled && !Checks.verify(valueOriginParam != null)) {
            throw new AssertionError();
        }
        return valueOriginParam;
    }

    /**
     * Id 1988 is mapped to the tag's pixelStepSize field. This setting passes -1.0 where the other
     * three double settings pass null.
     */
    public DoubleSetting getPixelStepSize() {
        if (pixelStepSizeParam == null) {
            pixelStepSizeParam = new DoubleSetting("pixel_step_size", 1988, INSTANCE, -1.0, 394, null, null);
            pixelStepSizeParam.setAttribute("category", "value");
        }
        if (!assertionsDisabled && !Checks.verify(pixelStepSizeParam != null)) {
            throw new AssertionError();
        }
        return pixelStepSizeParam;
    }

    /**
     * Id 296. The object dispatchers cast values for this id to Unit, so only a Unit FieldValue,
     * or null, can be stored through them.
     */
    public ObjectSetting getUnit() {
        if (unitParam == null) {
            unitParam = new ObjectSetting("unit", 296, INSTANCE, UnitType.INSTANCE, null, 394);
            unitParam.setAttribute("category", "value");
        }
        if (!assertionsDisabled && !Checks.verify(unitParam != null)) {
            throw new AssertionError();
        }
        return unitParam;
    }

    /**
     * Id 4433, with true as the fourth argument. It gets the category attribute but, unlike
     * allow_automation_curves, no not_engine attribute.
     */
    public BooleanSetting getParameterSmoothing() {
        if (parameterSmoothingParam == null) {
            parameterSmoothingParam = new BooleanSetting("parameter_smoothing", 4433, INSTANCE, true, 394);
            parameterSmoothingParam.setAttribute("category", "value");
        }
        if (!assertionsDisabled && !Checks.verify(parameterSmoothingParam != null)) {
            throw new AssertionError();
        }
        return parameterSmoothingParam;
    }

    public BooleanSetting getAllowAutomationCurves() {
        if (allowAutomationCurvesParam == null) {
            allowAutomationCurvesParam = new BooleanSetting("allow_automation_curves", 4434, INSTANCE, true, 394);
            // allow_automation_curves, should_set_to_default_outside_clips and both conversion
            // functions carry the not_engine attribute.
            allowAutomationCurvesParam.setAttribute("not_engine", Boolean.TRUE);
            allowAutomationCurvesParam.setAttribute("category", "value");
        }
        if (!assertionsDisabled && !Checks.verify(allowAutomationCurvesParam != null)) {
            throw new AssertionError();
        }
        return allowAutomationCurvesParam;
    }

    public BooleanSetting getShouldThinRecordedEvents() {
        if (shouldThinRecordedEventsParam == null) {
            // Id 11349, with true as the fourth argument. It is the only setting here that gets no
            // attributes, and it passes 387 rather than 394 as its last argument.
            shouldThinRecordedEventsParam = new BooleanSetting("should_thin_recorded_events", 11349, INSTANCE, true, 387);
        }
        if (!assertionsDisabled && !Checks.verify(shouldThinRecordedEventsParam != null)) {
            throw new AssertionError();
        }
        return shouldThinRecordedEventsParam;
    }

    public BooleanSetting getShouldSetToDefaultOutsideClips() {
        if (shouldSetToDefaultOutsideClipsParam == null) {
            // Id 11348 is the only boolean setting built with false as its fourth argument. Note
            // that it sorts before should_thin_recorded_events by id even though it is declared
            // after it.
            shouldSetToDefaultOutsideClipsParam = new BooleanSetting("should_set_to_default_outside_clips", 11348, INSTANCE, false, 387);
            shouldSetToDefaultOutsideClipsParam.setAttribute("not_engine", Boolean.TRUE);
            shouldSetToDefaultOutsideClipsParam.setAttribute("category", "value");
        }
        if (!assertionsDisabled && !Checks.verify(shouldSetToDefaultOutsideClipsParam != null)) {
            throw new AssertionError();
        }
        return shouldSetToDefaultOutsideClipsParam;
    }

    public FunctionSetting getValueToNormalized() {
        if (valueToNormalizedParam == null) {
            // A function with id 299 that takes one double named value and returns a double.
            // callTagFunction answers this id by passing the first list element to the tag's
            // valueToNormalizedValue.
            valueToNormalizedParam = new FunctionSetting("value_to_normalized_value", 299, INSTANCE, DoubleType.get(), new FunctionParameter[]{new FunctionParameter("value", DoubleType.get())}, false);
            valueToNormalizedParam.setAttribute("not_engine", Boolean.TRUE);
        }
        if (!assertionsDisabled && !Checks.verify(valueToNormalizedParam != null)) {
            throw new AssertionError();
        }
        return valueToNormalizedParam;
    }

    public FunctionSetting getNormalizedToValue() {
        if (normalizedToValueParam == null) {
            // The inverse function, with id 300 and one double parameter named normalized_value.
            // callTagFunction routes it to the tag's normalizedValueToValue.
            normalizedToValueParam = new FunctionSetting("normalized_value_to_value", 300, INSTANCE, DoubleType.get(), new FunctionParameter[]{new FunctionParameter("normalized_value", DoubleType.get())}, false);
            normalizedToValueParam.setAttribute("not_engine", Boolean.TRUE);
        }
        if (!assertionsDisabled && !Checks.verify(normalizedToValueParam != null)) {
            throw new AssertionError();
        }
        return normalizedToValueParam;
    }

    // Writes the field directly, without going through the tag's setters.
    protected void setTagDoubleRaw(Tag tag, int id, double value) {
        if (!assertionsDisabled && !Checks.verify(tag != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Checks.verify(id != 0)) {
            throw new AssertionError();
        }
        // Ids 292, 293, 891 and 1988 map to min, max, defaultValue and pixelStepSize. For example,
        // id 1988 with value 0.5 stores 0.5 in pixelStepSize and returns without reaching super.
        switch (id) {
            case 292: {
                tag.min = value;
                return;
            }
            case 293: {
                tag.max = value;
                return;
            }
            case 891: {
                tag.defaultValue = value;
                return;
            }
            case 1988: {
                tag.pixelStepSize = value;
                return;
            }
        }
        // Calling through super targets ValueType's implementation directly, not this class's
        // setDoubleRaw override, so unknown ids do not loop back here.
        super.setDoubleRaw(tag, id, value);
    }

    /**
     * Reads through the tag's getters rather than its fields. A Tag subclass that overrides getMin
     * is therefore seen here, while setTagDoubleRaw assigns the field regardless of such
     * overrides.
     */
    public double getTagDouble(Tag tag, int id) {
        if (!assertionsDisabled && !Checks.verify(tag != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Checks.verify(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 292: {
                return tag.getMin();
            }
            case 293: {
                return tag.getMax();
            }
            case 891: {
                return tag.getDefaultValue();
            }
            case 1988: {
                return tag.getPixelStepSize();
            }
        }
        // Falls back to ValueType for the ids of inherited double settings.
        return super.getDouble(tag, id);
    }

    /**
     * Uses the same four-id mapping as setTagDoubleRaw, but goes through the tag's setters instead
     * of assigning fields.
     */
    public void setTagDouble(Tag tag, int id, double value) {
        if (!assertionsDisabled && !Checks.verify(tag != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Checks.verify(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 292: {
                tag.setMin(value);
                return;
            }
            case 293: {
                tag.setMax(value);
                return;
            }
            case 891: {
                tag.setDefaultValue(value);
                return;
            }
            case 1988: {
                tag.setPixelStepSize(value);
                return;
            }
        }
        super.setDouble(tag, id, value);
    }

    /**
     * Same id mapping again, but through the tag's update methods. All six double dispatchers must
     * keep the mapping identical, or a field becomes reachable by one path and not another.
     */
    public void updateTagDouble(Tag tag, int id, double value) {
        if (!assertionsDisabled && !Checks.verify(tag != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Checks.verify(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 292: {
                tag.updateMin(value);
                return;
            }
            case 293: {
                tag.updateMax(value);
                return;
            }
            case 891: {
                tag.updateDefaultValue(value);
                return;
            }
            case 1988: {
                tag.updatePixelStepSize(value);
                return;
            }
        }
        super.updateDouble(tag, id, value);
    }

    /**
     * Listeners are attached per field: a listener added with id 292 goes only to addMinListener
     * and is not told about max or the other fields.
     */
    public void addTagDoubleListener(Tag tag, int id, ChangeListener listener) {
        if (!assertionsDisabled && !Checks.verify(tag != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Checks.verify(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 292: {
                tag.addMinListener(listener);
                return;
            }
            case 293: {
                tag.addMaxListener(listener);
                return;
            }
            case 891: {
                tag.addDefaultValueListener(listener);
                return;
            }
            case 1988: {
                tag.addPixelStepSizeListener(listener);
                return;
            }
        }
        super.addDoubleListener(tag, id, listener);
    }

    /**
     * Removal is routed per field just like registration, so it must use the same id the listener
     * was added with.
     */
    public void removeTagDoubleListener(Tag tag, int id, ChangeListener listener) {
        if (!assertionsDisabled && !Checks.verify(tag != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Checks.verify(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 292: {
                tag.removeMinListener(listener);
                return;
            }
            case 293: {
                tag.removeMaxListener(listener);
                return;
            }
            case 891: {
                tag.removeDefaultValueListener(listener);
                return;
            }
            case 1988: {
                tag.removePixelStepSizeListener(listener);
                return;
            }
        }
        super.removeDoubleListener(tag, id, listener);
    }

    // Writes the field directly, without going through the tag's setters.
    protected void setTagBooleanRaw(Tag tag, int id, boolean value) {
        if (!assertionsDisabled && !Checks.verify(tag != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Checks.verify(id != 0)) {
            throw new AssertionError();
        }
        // Maps 4433, 4434, 11348 and 11349 to parameterSmoothing, allowAutomationCurves,
        // shouldSetToDefaultOutsideClips and shouldThinRecordedEvents, in ascending id order.
        switch (id) {
            case 4433: {
                tag.parameterSmoothing = value;
                return;
            }
            case 4434: {
                tag.allowAutomationCurves = value;
                return;
            }
            case 11348: {
                tag.shouldSetToDefaultOutsideClips = value;
                return;
            }
            case 11349: {
                tag.shouldThinRecordedEvents = value;
                return;
            }
        }
        super.setBooleanRaw(tag, id, value);
    }

    /**
     * Reads through the tag's is-prefixed getters. Any id other than the four boolean ids falls to
     * ValueType.getBoolean.
     */
    public boolean getTagBoolean(Tag tag, int id) {
        if (!assertionsDisabled && !Checks.verify(tag != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Checks.verify(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 4433: {
                return tag.isParameterSmoothing();
            }
            case 4434: {
                return tag.isAllowAutomationCurves();
            }
            case 11348: {
                return tag.isShouldSetToDefaultOutsideClips();
            }
            case 11349: {
                return tag.isShouldThinRecordedEvents();
            }
        }
        return super.getBoolean(tag, id);
    }

    /**
     * Same id mapping as setTagBooleanRaw, but through the tag's setters.
     */
    public void setTagBoolean(Tag tag, int id, boolean value) {
        if (!assertionsDisabled && !Checks.verify(tag != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Checks.verify(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 4433: {
                tag.setParameterSmoothing(value);
                return;
            }
            case 4434: {
                tag.setAllowAutomationCurves(value);
                return;
            }
            case 11348: {
                tag.setShouldSetToDefaultOutsideClips(value);
                return;
            }
            case 11349: {
                tag.setShouldThinRecordedEvents(value);
                return;
            }
        }
        super.setBoolean(tag, id, value);
    }

    /**
     * Same id mapping again, through the tag's update methods.
     */
    public void updateTagBoolean(Tag tag, int id, boolean value) {
        if (!assertionsDisabled && !Checks.verify(tag != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Checks.verify(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 4433: {
                tag.updateParameterSmoothing(value);
                return;
            }
            case 4434: {
                tag.updateAllowAutomationCurves(value);
                return;
            }
            case 11348: {
                tag.updateShouldSetToDefaultOutsideClips(value);
                return;
            }
            case 11349: {
                tag.updateShouldThinRecordedEvents(value);
                return;
            }
        }
        super.updateBoolean(tag, id, value);
    }

    /**
     * Attaches the listener to the one boolean field picked by the id. Unknown ids go to
     * ValueType's addBooleanListener.
     */
    public void addTagBooleanListener(Tag tag, int id, ChangeListener listener) {
        if (!assertionsDisabled && !Checks.verify(tag != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Checks.verify(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 4433: {
                tag.addParameterSmoothingListener(listener);
                return;
            }
            case 4434: {
                tag.addAllowAutomationCurvesListener(listener);
                return;
            }
            case 11348: {
                tag.addShouldSetToDefaultOutsideClipsListener(listener);
                return;
            }
            case 11349: {
                tag.addShouldThinRecordedEventsListener(listener);
                return;
            }
        }
        super.addBooleanListener(tag, id, listener);
    }

    /**
     * Must be given the id used when adding, since each id reaches a different removal method on
     * the tag.
     */
    public void removeTagBooleanListener(Tag tag, int id, ChangeListener listener) {
        if (!assertionsDisabled && !Checks.verify(tag != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Checks.verify(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 4433: {
                tag.removeParameterSmoothingListener(listener);
                return;
            }
            case 4434: {
                tag.removeAllowAutomationCurvesListener(listener);
                return;
            }
            case 11348: {
                tag.removeShouldSetToDefaultOutsideClipsListener(listener);
                return;
            }
            case 11349: {
                tag.removeShouldThinRecordedEventsListener(listener);
                return;
            }
        }
        super.removeBooleanListener(tag, id, listener);
    }

    // Writes the field directly, without going through the tag's setters.
    protected void setTagObjectRaw(Tag tag, int id, FieldValue value) {
        if (!assertionsDisabled && !Checks.verify(tag != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Checks.verify(id != 0)) {
            throw new AssertionError();
        }
        // The cast runs before the assignment, so a FieldValue of the wrong class throws
        // ClassCastException and leaves the field unchanged. A null value passes the cast and is
        // stored as null.
        switch (id) {
            case 294: {
                tag.domain = (Domain)value;
                return;
            }
            case 295: {
                tag.engineDomain = (Domain)value;
                return;
            }
            case 296: {
                tag.unit = (Unit)value;
                return;
            }
            case 3014: {
                tag.valueOrigin = (ValueOrigin)value;
                return;
            }
        }
        super.setObjectRaw(tag, id, value);
    }

    /**
     * Returns the tag's Domain, Unit or ValueOrigin as a FieldValue. Ids 294 and 295 read two
     * separate fields even though both hold Domain.
     */
    public FieldValue getTagObject(Tag tag, int id) {
        if (!assertionsDisabled && !Checks.verify(tag != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Checks.verify(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 294: {
                return tag.getDomain();
            }
            case 295: {
                return tag.getEngineDomain();
            }
            case 296: {
                return tag.getUnit();
            }
            case 3014: {
                return tag.getValueOrigin();
            }
        }
        return super.getObject(tag, id);
    }

    /**
     * Applies the same casts as the raw path, so, for example, id 294 given a Unit value fails the
     * Domain cast before setDomain is called.
     */
    public void setTagObject(Tag tag, int id, FieldValue value) {
        if (!assertionsDisabled && !Checks.verify(tag != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Checks.verify(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 294: {
                tag.setDomain((Domain)value);
                return;
            }
            case 295: {
                tag.setEngineDomain((Domain)value);
                return;
            }
            case 296: {
                tag.setUnit((Unit)value);
                return;
            }
            case 3014: {
                tag.setValueOrigin((ValueOrigin)value);
                return;
            }
        }
        super.setObject(tag, id, value);
    }

    /**
     * Same casts and id mapping as setTagObject, but through the tag's update methods.
     */
    public void updateTagObject(Tag tag, int id, FieldValue value) {
        if (!assertionsDisabled && !Checks.verify(tag != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Checks.verify(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 294: {
                tag.updateDomain((Domain)value);
                return;
            }
            case 295: {
                tag.updateEngineDomain((Domain)value);
                return;
            }
            case 296: {
                tag.updateUnit((Unit)value);
                return;
            }
            case 3014: {
                tag.updateValueOrigin((ValueOrigin)value);
                return;
            }
        }
        super.updateObject(tag, id, value);
    }

    /**
     * Attaches the listener to one object field. Unknown ids go to ValueType's addObjectListener.
     */
    public void addTagObjectListener(Tag tag, int id, ChangeListener listener) {
        if (!assertionsDisabled && !Checks.verify(tag != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Checks.verify(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 294: {
                tag.addDomainListener(listener);
                return;
            }
            case 295: {
                tag.addEngineDomainListener(listener);
                return;
            }
            case 296: {
                tag.addUnitListener(listener);
                return;
            }
            case 3014: {
                tag.addValueOriginListener(listener);
                return;
            }
        }
        super.addObjectListener(tag, id, listener);
    }

    /**
     * Mirrors addTagObjectListener id for id; a mismatched id reaches a different field's removal
     * method.
     */
    public void removeTagObjectListener(Tag tag, int id, ChangeListener listener) {
        if (!assertionsDisabled && !Checks.verify(tag != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Checks.verify(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 294: {
                tag.removeDomainListener(listener);
                return;
            }
            case 295: {
                tag.removeEngineDomainListener(listener);
                return;
            }
            case 296: {
                tag.removeUnitListener(listener);
                return;
            }
            case 3014: {
                tag.removeValueOriginListener(listener);
                return;
            }
        }
        super.removeObjectListener(tag, id, listener);
    }

    /**
     * Arguments arrive by position in list. For ids 299 and 300, element 0 is cast to Double, so
     * an empty list throws IndexOutOfBoundsException and an Integer element throws
     * ClassCastException. For example, id 299 with list [0.25] calls valueToNormalizedValue(0.25).
     */
    public Object callTagFunction(Tag tag, int id, List list) {
        if (!assertionsDisabled && !Checks.verify(tag != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Checks.verify(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 299: {
                return tag.valueToNormalizedValue((Double)list.get(0));
            }
            case 300: {
                return tag.normalizedValueToValue((Double)list.get(0));
            }
            // Id 3690 calls evaluate with no arguments, so the list is not read for it.
            case 3690: {
                return tag.evaluate();
            }
        }
        // Other ids go to ValueType.invokeFunction, not to its callFunction.
        return super.invokeFunction(tag, id, list);
    }

    @Override
    public Object invokeFunction(FunctionTarget target, int id, List list) {
        // Both function entry points cast to Tag and share callTagFunction, so a target that is
        // not a Tag throws ClassCastException before any id is checked.
        return this.callTagFunction((Tag)target, id, list);
    }

    @Override
    public Object callFunction(FieldContainer container, int id, List list) {
        return this.callTagFunction((Tag)container, id, list);
    }

    @Override
    public void removeObjectListener(FieldContainer container, int id, ChangeListener listener) {
        // The remaining overrides adapt the generic FieldContainer calls. Each casts to Tag and
        // forwards the id and value unchanged to the matching Tag dispatcher, so any other
        // container type throws ClassCastException.
        this.removeTagObjectListener((Tag)container, id, listener);
    }

    @Override
    public void addObjectListener(FieldContainer container, int id, ChangeListener listener) {
        this.addTagObjectListener((Tag)container, id, listener);
    }

    @Override
    public void updateObject(FieldContainer container, int id, FieldValue value) {
        this.updateTagObject((Tag)container, id, value);
    }

    @Override
    public void setObject(FieldContainer container, int id, FieldValue value) {
        this.setTagObject((Tag)container, id, value);
    }

    @Override
    protected void setObjectRaw(FieldContainer container, int id, FieldValue value) {
        // The raw overrides stay protected, so only this package and subclasses can use the path
        // that bypasses the tag's setters.
        this.setTagObjectRaw((Tag)container, id, value);
    }

    @Override
    public FieldValue getObject(FieldContainer container, int id) {
        // Object reads on a Tag enter here and reach ValueType.getObject only for ids other than
        // 294, 295, 296 and 3014.
        return this.getTagObject((Tag)container, id);
    }

    @Override
    public void removeDoubleListener(FieldContainer container, int id, ChangeListener listener) {
        this.removeTagDoubleListener((Tag)container, id, listener);
    }

    @Override
    public void addDoubleListener(FieldContainer container, int id, ChangeListener listener) {
        this.addTagDoubleListener((Tag)container, id, listener);
    }

    @Override
    public void updateDouble(FieldContainer container, int id, double value) {
        // updateDouble and setDouble differ only in which Tag method family the dispatcher calls;
        // the id mapping is identical.
        this.updateTagDouble((Tag)container, id, value);
    }

    @Override
    public void setDouble(FieldContainer container, int id, double value) {
        this.setTagDouble((Tag)container, id, value);
    }

    @Override
    protected void setDoubleRaw(FieldContainer container, int id, double value) {
        this.setTagDoubleRaw((Tag)container, id, value);
    }

    @Override
    public double getDouble(FieldContainer container, int id) {
        // Double reads on a Tag enter here and reach ValueType.getDouble only for ids other than
        // 292, 293, 891 and 1988.
        return this.getTagDouble((Tag)container, id);
    }

    @Override
    public void removeBooleanListener(FieldContainer container, int id, ChangeListener listener) {
        this.removeTagBooleanListener((Tag)container, id, listener);
    }

    @Override
    public void addBooleanListener(FieldContainer container, int id, ChangeListener listener) {
        this.addTagBooleanListener((Tag)container, id, listener);
    }

    @Override
    public void updateBoolean(FieldContainer container, int id, boolean value) {
        this.updateTagBoolean((Tag)container, id, value);
    }

    @Override
    public void setBoolean(FieldContainer container, int id, boolean value) {
        this.setTagBoolean((Tag)container, id, value);
    }

    @Override
    protected void setBooleanRaw(FieldContainer container, int id, boolean value) {
        this.setTagBooleanRaw((Tag)container, id, value);
    }

    @Override
    public boolean getBoolean(FieldContainer container, int id) {
        // Boolean reads enter here and fall through to ValueType.getBoolean only for ids outside
        // the four boolean settings.
        return this.getTagBoolean((Tag)container, id);
    }

    @Override
    protected ModelObject createObject() {
        // Builds instances through createTag, so a subclass that overrides that one method changes
        // the objects this type creates.
        return this.createTag();
    }

}
