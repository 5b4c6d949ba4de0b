/*
 * Read-only integer with change observers. A second observer form lets the caller choose the
 * number it receives while nothing is assigned.
 */
package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.IntegerValueChangedCallback;

/**
 * An integer the control surface can read and observe.
 */
public interface IntegerValue
{
   int get();

   void addValueObserver(IntegerValueChangedCallback callback);

   /**
    * The callback gets unassignedValue instead of the default while nothing is assigned.
    */
   void addValueObserver(IntegerValueChangedCallback callback,
                         int unassignedValue);
}
