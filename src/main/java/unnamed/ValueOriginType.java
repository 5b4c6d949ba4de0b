/*
 * Maps an index to a ValueOrigin by declaration order, so 1 gives CENTER; an index out of range
 * throws ArrayIndexOutOfBoundsException.
 */
package unnamed;

/**
 * Type descriptor of the ValueOrigin constants, in their order; index 0 is the default.
 */
public class ValueOriginType {
    public static final ValueOriginType INSTANCE = new ValueOriginType();

    private ValueOriginType() {
    }

    public ValueOrigin valueAt(int index) {
        return ValueOrigin.values()[index];
    }
}
