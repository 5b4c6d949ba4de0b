package com.drarovan.ramona.expression.eval;

/** A value cast to a type it does not have. */
public class BadTypeCastException extends Exception {
}
