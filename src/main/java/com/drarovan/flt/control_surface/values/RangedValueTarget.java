/*
 * The shared contract through which proxies read and write a parameter's value.
 */
package com.drarovan.flt.control_surface.values;

/**
 * A document value the control surface sets in the normalized range 0..1.
 */
public interface RangedValueTarget
{
   double getCurrentValue();

   void set(double value);
}
