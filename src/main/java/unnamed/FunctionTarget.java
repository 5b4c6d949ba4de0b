package unnamed;

/**
 * An object that a value type calls functions on by id.
 */
public interface FunctionTarget {
    /**
     * The evaluate function (id 3690), declared by ValueType for every value type.
     */
    Object evaluate();
}
