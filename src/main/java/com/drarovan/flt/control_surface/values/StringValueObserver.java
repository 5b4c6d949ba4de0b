/*
 * Applies one observer's display rules to each string before passing it to its callback.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.StringValueChangedCallback;

/**
 * A string observer with its length limit and the text it shows while the value is unassigned.
 */
class StringValueObserver
{
   private final int mMaxChars;
   private final String mTextWhenUnassigned;
   private final StringValueChangedCallback mCallback;

   StringValueObserver(int maxChars,
                       String textWhenUnassigned,
                       StringValueChangedCallback callback)
   {
      mMaxChars = maxChars;
      mTextWhenUnassigned = textWhenUnassigned;
      mCallback = callback;
   }

   /**
    * An empty value counts as unassigned. The text is cut to the observer's length limit.
    */
   void valueChanged(String value)
   {
      // Example: maxChars 4 turns "Filter" into "Filt", and an empty value with textWhenUnassigned
      // "--" gives "--", since the unassigned text is cut the same way.
      String text = value.isEmpty() ? mTextWhenUnassigned : value;
      mCallback.valueChanged(text.length() > mMaxChars ? text.substring(0, mMaxChars) : text);
   }
}
