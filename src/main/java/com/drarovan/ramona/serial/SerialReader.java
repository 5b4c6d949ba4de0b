package com.drarovan.ramona.serial;

/**
 * The source a loaded object reads its serialized state from.
 */
public class SerialReader
{
}
