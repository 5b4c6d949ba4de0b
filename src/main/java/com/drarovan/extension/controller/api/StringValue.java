/*
 * Read-only string with change observers; an observer also gives a length limit and a text for the
 * unassigned case.
 */
package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.StringValueChangedCallback;

/**
 * A string the control surface can read and observe.
 */
public interface StringValue
{
   String get();

   /**
    * The callback gets at most maxChars characters, and textWhenUnassigned while nothing is
    * assigned.
    */
   void addValueObserver(int maxChars,
                         String textWhenUnassigned,
                         StringValueChangedCallback callback);
}
