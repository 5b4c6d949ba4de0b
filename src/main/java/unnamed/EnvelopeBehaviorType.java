/*
 * One shared descriptor whose options are found by a linear scan of CurveShape.values();
 * getOption(1) returns CURVED.
 */
package unnamed;

import com.drarovan.ramona.core.NamedOption;

/**
 * The type of the envelope behavior setting. Its options are the CurveShape constants, looked up
 * by id.
 */
public final class EnvelopeBehaviorType {

   public final static EnvelopeBehaviorType INSTANCE = new EnvelopeBehaviorType();

   private EnvelopeBehaviorType () {
   }

   /**
    * Throws IllegalArgumentException when no option has the id.
    */
   public NamedOption getOption (int id) {
      // values() builds a new array on each call; the first constant whose id matches wins.
      for (CurveShape shape : CurveShape.values()) {
         if (shape.getId() == id) {
            return shape;
         }
      }
      throw new IllegalArgumentException("No envelope behavior option with id " + id);
   }
}
