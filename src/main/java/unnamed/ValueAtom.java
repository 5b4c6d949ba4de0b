/*
 * Keeps the stored value and the modulation apart: writes clamp the stored value, while the
 * modulation is kept as given and only the sum is clamped when read. The adjusting flag brackets a
 * gesture, so startAdjusting and finishAdjusting must alternate; the assertions check this when
 * they are enabled.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * A document parameter's value, normalized to 0..1, with its default and a modulation amount added
 * on top. Setting it overrides automation until restoreAutomation(). A finished adjusting gesture
 * that changed the value is one entry of the change journal when undo is allowed.
 */
public class ValueAtom extends ChangeContext
{
   private final double mDefaultValue;
   private double mValue;
   private double mModulation;
   private double mValueAtStart;
   private boolean mIsAdjusting;
   private boolean mIsAutomationOverridden;

   public ValueAtom(double defaultValue)
   {
      mDefaultValue = defaultValue;
      mValue = defaultValue;
   }

   public double getNormalizedValue()
   {
      return mValue;
   }

   public void setNormalizedValue(double value)
   {
      // Clamps to 0..1, so 1.3 becomes 1. Every write, even of the same value, flags automation as
      // overridden.
      mValue = Math.max(0, Math.min(1, value));
      mIsAutomationOverridden = true;
   }

   public void setToDefault()
   {
      // Goes through setNormalizedValue, so resetting to the default also overrides automation.
      setNormalizedValue(mDefaultValue);
   }

   public void setModulation(double modulation)
   {
      mModulation = modulation;
   }

   /**
    * The value with the modulation added, kept in 0..1.
    */
   public double getModulatedValue()
   {
      // Example: a value of 0.8 with modulation 0.5 reads as 1, and with modulation -1 it reads as
      // 0.
      return Math.max(0, Math.min(1, mValue + mModulation));
   }

   public boolean isAutomationOverridden()
   {
      return mIsAutomationOverridden;
   }

   public void restoreAutomation()
   {
      mIsAutomationOverridden = false;
   }

   public boolean isAdjusting()
   {
      return mIsAdjusting;
   }

   public void startAdjusting(boolean allowDocumentUndo,
                              boolean allowDocumentMerge)
   {
      assert Assertions.checkInvariant(!mIsAdjusting);
      mIsAdjusting = true;
      // Remembers the value at the start of the gesture so finishAdjusting can tell whether
      // anything changed.
      mValueAtStart = mValue;
   }

   /**
    * The journal keeps plain entries, one a gesture, so there is nothing to merge with.
    */
   public void finishAdjusting(boolean allowDocumentUndo,
                               boolean allowDocumentMerge)
   {
      assert Assertions.checkInvariant(mIsAdjusting);
      mIsAdjusting = false;
      // A gesture that ends where it began records nothing, so 0.4 to 0.7 and back to 0.4 leaves
      // no entry; nothing is recorded either when undo is not allowed.
      if (allowDocumentUndo && (mValue != mValueAtStart))
      {
         recordChange("value", this, mValue);
      }
   }
}
