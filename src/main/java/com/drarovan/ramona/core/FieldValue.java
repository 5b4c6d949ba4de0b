package com.drarovan.ramona.core;

/**
 * A value that an object setting holds in a field container.
 */
public interface FieldValue
{
}
