package com.drarovan.ramona.expression;

/** A type name the expression does not know. */
public class UnknownTypeNameException extends Exception {
}
