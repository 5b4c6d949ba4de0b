/*
 * An IntegerValue that also accepts a new value through set().
 */
package com.drarovan.extension.controller.api;

/**
 * An integer the control surface can also set.
 */
public interface SettableIntegerValue extends IntegerValue
{
   void set(int value);
}
