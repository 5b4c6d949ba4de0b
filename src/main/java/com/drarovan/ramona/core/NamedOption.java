/*
 * Only accessors; getDescriptor returns Object, so a caller must cast it to the type it expects.
 */
package com.drarovan.ramona.core;

/**
 * One option of an enumerated type: its id (not an ordinal), label, and the type it belongs to.
 */
public interface NamedOption
{
   int getId();

   String getLabel();

   int getTypeId();

   String getTypeName();

   Object getDescriptor();
}
