package com.drarovan.base.serial;

/**
 * Thrown when a serialized document cannot be read.
 */
public class InvalidDocumentException extends Exception
{
}
