/*
 * Wraps one int fixed at construction; it has no setter and no equals override, so holders compare
 * by identity.
 */
package com.drarovan.ramona.core;

/**
 * The value an integer or indexed parameter holds, before modulation.
 */
public class IntegerParameterValue
{
   private final int mValue;

   public IntegerParameterValue(int value)
   {
      mValue = value;
   }

   public int getValue()
   {
      return mValue;
   }
}
