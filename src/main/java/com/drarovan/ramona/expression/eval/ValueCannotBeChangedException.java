package com.drarovan.ramona.expression.eval;

/** An assignment to a value that cannot be changed. */
public class ValueCannotBeChangedException extends Exception {
}
