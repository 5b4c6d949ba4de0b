/*
 * Callback interface that receives a boolean value's new value.
 */
package com.drarovan.extension.callback;

/**
 * Told each new value of a boolean value.
 */
public interface BooleanValueChangedCallback
{
   void valueChanged(boolean newValue);
}
