/*
 * Supplies a document object's name through a single accessor.
 */
package unnamed;

/**
 * The name of a document object.
 */
public interface NameValue
{
   String get();
}
