/*
 * Pairs an integer callback with its fallback value as final package-private fields that code in
 * this package reads directly.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.IntegerValueChangedCallback;

/**
 * An integer observer and the value it shows while nothing is assigned.
 */
class UnassignedValueObserver
{
   final IntegerValueChangedCallback mCallback;
   final int mUnassignedValue;

   UnassignedValueObserver(IntegerValueChangedCallback callback,
                           int unassignedValue)
   {
      mCallback = callback;
      mUnassignedValue = unassignedValue;
   }
}
