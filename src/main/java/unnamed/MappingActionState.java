/*
 * Reports a mapping action state's position by reading the owner key it inherits from
 * ChangeContext.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * State of a mapping action, held by its owner under an index.
 */
public abstract class MappingActionState extends ChangeContext {

   protected MappingActionState() {
   }

   /**
    * The index this state is held under in its owner, or -1 while it is not held under one.
    */
   public int getIndex() {
      // An owner key of 3 gives 3; a null or non-integer key gives -1.
      return getOwnerKey() instanceof Integer ? (Integer) getOwnerKey() : -1;
   }
}
