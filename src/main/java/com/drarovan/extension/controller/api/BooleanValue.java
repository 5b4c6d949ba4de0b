/*
 * Read-only boolean whose changes reach observers given as BooleanValueChangedCallback.
 */
package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.BooleanValueChangedCallback;

/**
 * A boolean the control surface can read and observe.
 */
public interface BooleanValue
{
   boolean get();

   void addValueObserver(BooleanValueChangedCallback callback);
}
