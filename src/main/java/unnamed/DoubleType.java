/*
 * An eager singleton: the instance is built at class load, and get always returns that same
 * object.
 */
package unnamed;

/**
 * Type descriptor of double values, used for function arguments and results.
 */
public class DoubleType {
    private static final DoubleType INSTANCE = new DoubleType();

    private DoubleType() {
    }

    public static DoubleType get() {
        return INSTANCE;
    }
}
