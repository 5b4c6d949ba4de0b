package com.drarovan.ramona.core;

/**
 * An object whose settings a descriptor reads and writes by id.
 */
public interface Target
{
}
