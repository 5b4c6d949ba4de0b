/*
 * Acts as a dispatch table keyed by integer ids. Every typed getter, setter, updater and listener
 * method takes a container and an id, and in the base every one of them ends in the same unknownId
 * error, so a subtype overrides exactly the methods for the ids it owns. Function calls arrive in
 * two forms, on a FunctionTarget or on a FieldContainer, and both forms end in one private
 * evaluate. Setup goes through initialize, which hands the shared static list to collectSettings.
 */
package unnamed;

import com.drarovan.ramona.core.FieldContainer;
import com.drarovan.ramona.core.FieldValue;
import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the value-type descriptors. A subtype declares its settings on first use and routes
 * typed reads, writes, listeners and function calls by setting id to its objects. This base
 * declares no setting; it handles function 3690 (evaluate) and throws IllegalArgumentException
 * for every other id. The constructor only stores the name and id.
 */
public class ValueType {
    /**
     * The settings collected by initialize, shared by every value type.
     */
    public static final List SETTINGS = new ArrayList();

    /**
     * The abstract value type, the type of values of any kind.
     */
    public static final ValueType INSTANCE = new ValueType("value_type", 0);

    /**
     * The type's name, which also appears in every unknownId message.
     */
    private final String name;
    /**
     * The type's own id; it is separate from the setting and function ids that the methods below
     * receive under the same parameter name.
     */
    private final int id;

    protected ValueType(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public void initialize() {
        // Every value type adds to the one static list, so calling initialize on several types
        // merges their settings; a subtype that adds through addSetting lists each setting only
        // once.
        this.collectSettings(SETTINGS);
    }

    // Subtypes add their settings after calling this; the base has none.
    protected void collectSettings(List list) {
    }

    /**
     * Adds the setting unless the list holds it already, so a setting shared through a subtype is
     * listed once.
     */
    public void addSetting(SettingDefinition setting, List list) {
        // contains compares with equals, so two equal definitions count as one, and the list keeps
        // the order in which settings were first added.
        if (!list.contains(setting)) {
            list.add(setting);
        }
    }

    /**
     * Hook run once the settings are collected; the base has nothing to configure.
     */
    public void configure() {
    }

    public Class getObjectClass() {
        // The most general object class, which fits this type reporting itself as abstract.
        return ModelObject.class;
    }

    public boolean isAbstract() {
        return true;
    }

    public String getCategory() {
        return "value";
    }

    // Only a type that is not abstract creates objects.
    protected ModelObject createObject() {
        throw new UnsupportedOperationException(name + " is abstract");
    }

    public Object invokeFunction(FunctionTarget target, int id, List list) {
        // Both entry points forward to evaluate with only the target and the function id.
        return this.evaluate(target, id);
    }

    public Object callFunction(FieldContainer container, int id, List list) {
        return this.evaluate(container, id);
    }

    private Object evaluate(Object target, int id) {
        // Id 3690 casts the target to FunctionTarget, so a container passed through callFunction
        // must also be a FunctionTarget or a ClassCastException follows.
        if (id == 3690) {
            return ((FunctionTarget)target).evaluate();
        }
        throw this.unknownId(id);
    }

    /**
     * Returns the exception instead of throwing it, so callers write throw this.unknownId(id) and
     * the compiler accepts methods with a return type that have no return statement.
     */
    private IllegalArgumentException unknownId(int id) {
        // Example: id 12 on this base gives "Unknown id 12 in value_type".
        return new IllegalArgumentException("Unknown id " + id + " in " + name);
    }

    public double getDouble(FieldContainer container, int id) {
        // Every typed accessor from here on ends in unknownId for any id, so a subtype must
        // override each accessor it supports. The Raw setters are protected, which makes them
        // reachable only from subtypes and the package.
        throw this.unknownId(id);
    }

    public void setDouble(FieldContainer container, int id, double value) {
        throw this.unknownId(id);
    }

    public void updateDouble(FieldContainer container, int id, double value) {
        throw this.unknownId(id);
    }

    protected void setDoubleRaw(FieldContainer container, int id, double value) {
        throw this.unknownId(id);
    }

    public void addDoubleListener(FieldContainer container, int id, ChangeListener listener) {
        throw this.unknownId(id);
    }

    public void removeDoubleListener(FieldContainer container, int id, ChangeListener listener) {
        throw this.unknownId(id);
    }

    public boolean getBoolean(FieldContainer container, int id) {
        throw this.unknownId(id);
    }

    public void setBoolean(FieldContainer container, int id, boolean value) {
        throw this.unknownId(id);
    }

    public void updateBoolean(FieldContainer container, int id, boolean value) {
        throw this.unknownId(id);
    }

    protected void setBooleanRaw(FieldContainer container, int id, boolean value) {
        throw this.unknownId(id);
    }

    public void addBooleanListener(FieldContainer container, int id, ChangeListener listener) {
        throw this.unknownId(id);
    }

    public void removeBooleanListener(FieldContainer container, int id, ChangeListener listener) {
        throw this.unknownId(id);
    }

    public FieldValue getObject(FieldContainer container, int id) {
        throw this.unknownId(id);
    }

    public void setObject(FieldContainer container, int id, FieldValue value) {
        throw this.unknownId(id);
    }

    public void updateObject(FieldContainer container, int id, FieldValue value) {
        throw this.unknownId(id);
    }

    protected void setObjectRaw(FieldContainer container, int id, FieldValue value) {
        throw this.unknownId(id);
    }

    public void addObjectListener(FieldContainer container, int id, ChangeListener listener) {
        throw this.unknownId(id);
    }

    public void removeObjectListener(FieldContainer container, int id, ChangeListener listener) {
        throw this.unknownId(id);
    }
}
