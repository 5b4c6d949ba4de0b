package com.drarovan.ramona.core;

/**
 * An object whose fields a descriptor reads and writes by setting id.
 */
public interface DataObject
{
}
