package com.drarovan.ramona.expression.eval;

/** A member accessed on a null object. */
public class MemberAccessOnNullObjectException extends Exception {
}
