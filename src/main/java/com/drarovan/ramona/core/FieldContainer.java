package com.drarovan.ramona.core;

/**
 * An object whose fields a value type reads and writes by setting id.
 */
public interface FieldContainer
{
}
