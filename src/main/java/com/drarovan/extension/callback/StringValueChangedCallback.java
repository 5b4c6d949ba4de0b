/*
 * Callback interface that receives a string value's new value.
 */
package com.drarovan.extension.callback;

/**
 * Told each new value of a string value.
 */
public interface StringValueChangedCallback
{
   void valueChanged(String newValue);
}
