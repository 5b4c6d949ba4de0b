/*
 * Lists window function choices as NamedOption values. Each has a fixed numeric id and a display
 * label, and all share one type id and type name. Each constant can later be given one descriptor,
 * which getDescriptor returns.
 */
package unnamed;

import com.drarovan.ramona.core.NamedOption;

public enum WindowFunction implements NamedOption {

   RECTANGULAR (0, "Rectangular"),
   /**
    * Ids are not ordinals: BARTLETT has ordinal 1 but id 2, and no constant uses id 1.
    */
   BARTLETT (2, "Bartlett"),
   WELCH (3, "Welch"),
   HANNING (4, "Hanning"),
   HAMMING (5, "Hamming"),
   NUTTALL3 (6, "Nuttall3"),
   NUTTALL4 (7, "Nuttall4"),
   NUTTALL3A (8, "Nuttall3a"),
   KASIER3 (9, "Kasier3"),
   NUTTALL3B (10, "Nuttall3b"),
   NUTTALL4A (11, "Nuttall4a"),
   BLACKMANNHARRIS (12, "BlackmannHarris"),
   NUTTALL4B (13, "Nuttall4b"),
   KASIER4 (14, "Kasier4"),
   NUTTALL4C (15, "Nuttall4c"),
   KASIER5 (16, "Kasier5"),
   SFT3F (17, "SFT3F"),
   SFT3M (18, "SFT3M"),
   FTNI (19, "FTNI"),
   SFT4F (20, "SFT4F"),
   SFT5F (21, "SFT5F"),
   SFT4M (22, "SFT4M"),
   FTHP (23, "FTHP"),
   HFT70 (24, "HFT70"),
   FTSRS (25, "FTSRS"),
   SFT5M (26, "SFT5M"),
   HFT90D (27, "HFT90D"),
   HFT95 (28, "HFT95"),
   HFT116D (29, "HFT116D"),
   HFT144D (30, "HFT144D"),
   HFT169D (31, "HFT169D"),
   HFT196D (32, "HFT196D"),
   HFT223D (33, "HFT223D"),
   HFT248D (34, "HFT248D");

   private final int code;

   private final String label;

   /**
    * Null until setWindowFunctionDescriptor is called; each constant is a single shared object, so
    * everyone using it sees the same descriptor.
    */
   private WindowFunctionDescriptor windowFunctionDescriptor;



   private WindowFunction (int code, String label) {
      assert (label != null);
      assert (! label.isEmpty());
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

   @Override
   public int getTypeId () {
      // Returns the same value for every constant.
      return 1850;
   }

   @Override
   public String getTypeName () {
      return "float_core.window_function";
   }

   @Override
   public WindowFunctionDescriptor getDescriptor () {
      return windowFunctionDescriptor;
   }

   public void setWindowFunctionDescriptor (WindowFunctionDescriptor descriptor) {
      assert (descriptor != null);
      // A descriptor may be set only once per constant, and this is checked only when assertions
      // are enabled.
      assert (windowFunctionDescriptor == null);
      windowFunctionDescriptor = descriptor;
   }
}
