/*
 * Singleton: the private constructor leaves INSTANCE as the only instance.
 */
package unnamed;

/**
 * Type descriptor of Unit values.
 */
public class UnitType {
    public static final UnitType INSTANCE = new UnitType();

    private UnitType() {
    }
}
