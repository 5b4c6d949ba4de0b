/*
 * Type token: INSTANCE is its only object, because the constructor is private.
 */
package unnamed;

/**
 * The type of a CurveAtom's browsing session state setting, a shared SessionContext.
 */
public final class SessionState {

   public final static SessionState INSTANCE = new SessionState();

   private SessionState () {
   }
}
