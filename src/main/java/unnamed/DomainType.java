/*
 * One shared descriptor, reached through INSTANCE; the constructor is private.
 */
package unnamed;

/**
 * Type descriptor of Domain values.
 */
public class DomainType {
    public static final DomainType INSTANCE = new DomainType();

    private DomainType() {
    }
}
