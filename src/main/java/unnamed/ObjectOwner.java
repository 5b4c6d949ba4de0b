/*
 * A stateless singleton; the private constructor leaves INSTANCE as the only instance.
 */
package unnamed;

/**
 * The type of a CurveAtom's resource setting, an object the atom owns.
 */
public final class ObjectOwner {

   public final static ObjectOwner INSTANCE = new ObjectOwner();

   private ObjectOwner () {
   }
}
