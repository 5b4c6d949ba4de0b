package com.drarovan.ramona.core;

/**
 * Marks an object that is a frozen copy of another.
 */
public interface SnapshotHost
{
}
