package com.drarovan.ramona.core;

/**
 * Marks where a change came from.
 */
public interface ChangeSource
{
}
