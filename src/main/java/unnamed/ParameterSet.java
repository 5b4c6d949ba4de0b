/*
 * A singleton descriptor named curve_parameter with id 0 that hands out a fixed set of property
 * keys, one field per property with a matching accessor. It implements several marker interfaces
 * so the one instance can be passed wherever those types are expected. It overrides neither
 * populate nor any per-id accessor. So its default list stays empty, and every call such as
 * readDouble or setContext throws IllegalArgumentException.
 */
package unnamed;

/**
 * Describes the curve parameter. Only INSTANCE exists; each property key is built once with it,
 * so a key is the same object on every call and for every parameter.
 */
public class ParameterSet extends ParameterContext implements ParameterOwner, Sequencer, Context, ParameterModel, EventContext
{
    /**
     * Created when the class initialises; the private constructor keeps it the only instance, so
     * each key below exists exactly once.
     */
    public static final ParameterSet INSTANCE = new ParameterSet();

    private ParameterSet()
    {
        // This name appears in the base class's error messages, such as "curve_parameter has no
        // setting 5".
        super("curve_parameter", 0);
    }

    /**
     * The accessors only return stored keys and never build a new one, so each call gives back the
     * same key object.
     */
    public PropertyKey playbackModeProperty()
    {
        return playbackMode;
    }

    public PropertyKey curveInputProperty()
    {
        return curveInput;
    }

    public PropertyKey primaryInputProperty()
    {
        return primaryInput;
    }

    public PropertyKey secondaryInputProperty()
    {
        return secondaryInput;
    }

    public PropertyKey labelProperty()
    {
        return label;
    }

    public PropertyKey descriptionProperty()
    {
        return description;
    }

    public PropertyKey unitProperty()
    {
        return unit;
    }

    public PropertyKey valueInputProperty()
    {
        return valueInput;
    }

    public PropertyKey enabledProperty()
    {
        return enabled;
    }

    public PropertyKey bypassedProperty()
    {
        return bypassed;
    }

    public PropertyKey snapToGridProperty()
    {
        return snapToGrid;
    }

    public PropertyKey loopingProperty()
    {
        return looping;
    }

    public PropertyKey reversedProperty()
    {
        return reversed;
    }

    public PropertyKey curveShapeProperty()
    {
        return curveShape;
    }

    public PropertyKey primaryTagProperty()
    {
        return primaryTag;
    }

    public PropertyKey secondaryTagProperty()
    {
        return secondaryTag;
    }

    public PropertyKey mirroredProperty()
    {
        return mirrored;
    }

    public PropertyKey invertedProperty()
    {
        return inverted;
    }

    public PropertyKey clampedProperty()
    {
        return clamped;
    }

    public PropertyKey quantizedProperty()
    {
        return quantized;
    }

    public PropertyKey resolutionProperty()
    {
        return resolution;
    }

    public PropertyKey interpolationProperty()
    {
        return interpolation;
    }

    public PropertyKey pendingChangeProperty()
    {
        return pendingChange;
    }

    /**
     * Each key receives its name string at construction; as fields of the single instance they are
     * built once.
     */
    private final PropertyKey playbackMode = new PropertyKey("playback_mode");

    private final PropertyKey curveInput = new PropertyKey("curve_input");

    private final PropertyKey primaryInput = new PropertyKey("primary_input");

    private final PropertyKey secondaryInput = new PropertyKey("secondary_input");

    private final PropertyKey label = new PropertyKey("label");

    private final PropertyKey description = new PropertyKey("description");

    private final PropertyKey unit = new PropertyKey("unit");

    private final PropertyKey valueInput = new PropertyKey("value_input");

    private final PropertyKey enabled = new PropertyKey("enabled");

    private final PropertyKey bypassed = new PropertyKey("bypassed");

    private final PropertyKey snapToGrid = new PropertyKey("snap_to_grid");

    private final PropertyKey looping = new PropertyKey("looping");

    private final PropertyKey reversed = new PropertyKey("reversed");

    private final PropertyKey curveShape = new PropertyKey("curve_shape");

    private final PropertyKey primaryTag = new PropertyKey("primary_tag");

    private final PropertyKey secondaryTag = new PropertyKey("secondary_tag");

    private final PropertyKey mirrored = new PropertyKey("mirrored");

    private final PropertyKey inverted = new PropertyKey("inverted");

    private final PropertyKey clamped = new PropertyKey("clamped");

    private final PropertyKey quantized = new PropertyKey("quantized");

    private final PropertyKey resolution = new PropertyKey("resolution");

    private final PropertyKey interpolation = new PropertyKey("interpolation");

    private final PropertyKey pendingChange = new PropertyKey("pending_change");
}
