package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * The state of a browsing session, shared by the objects that refer to it.
 */
public class SessionContext extends ChangeContext {
}
