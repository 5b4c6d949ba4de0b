/*
 * Each constant pairs the id that EnvelopeBehaviorType.getOption matches with a display label; the
 * type id, type name and descriptor are the same for every constant.
 */
package unnamed;

import com.drarovan.ramona.core.NamedOption;

/**
 * The shape of a curve segment. The constants are also the options of EnvelopeBehaviorType, so
 * the envelope behavior of a CurveAtom is one of them.
 */
public enum CurveShape implements NamedOption {

   /**
    * Ids must stay unique, since getOption returns the first constant whose id matches; a constant
    * added here becomes a new envelope behavior option.
    */
   STRAIGHT (0, "Straight"),
   CURVED (1, "Curved");

   private final int code;

   private final String label;

   private CurveShape (int code, String label) {
      this.code = code;
      this.label = label;
   }

   @Override
   public int getId () {
      return code;
   }

   @Override
   public String getLabel () {
      return label;
   }

   /**
    * The files give this type no id of its own.
    */
   @Override
   public int getTypeId () {
      return 0;
   }

   @Override
   public String getTypeName () {
      return "curve_shape";
   }

   @Override
   public EnvelopeBehaviorType getDescriptor () {
      return EnvelopeBehaviorType.INSTANCE;
   }
}
