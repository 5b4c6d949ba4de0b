package com.drarovan.ramona.expression.eval;

/** Unary minus applied to a value that is not a number. */
public class ExpectedNumericValueInUnarayMinusException extends Exception {
}
