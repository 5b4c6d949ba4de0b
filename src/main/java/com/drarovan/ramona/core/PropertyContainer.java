package com.drarovan.ramona.core;

/**
 * An object whose properties a parameter descriptor reads and writes by id.
 */
public interface PropertyContainer
{
}
