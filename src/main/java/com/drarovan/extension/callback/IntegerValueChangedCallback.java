/*
 * Callback interface that receives an integer value's new value.
 */
package com.drarovan.extension.callback;

/**
 * Told each new value of an integer value.
 */
public interface IntegerValueChangedCallback
{
   void valueChanged(int newValue);
}
