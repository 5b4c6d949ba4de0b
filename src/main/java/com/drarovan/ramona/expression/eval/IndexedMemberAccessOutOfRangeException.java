package com.drarovan.ramona.expression.eval;

/** An index outside the indexed member's range. */
public class IndexedMemberAccessOutOfRangeException extends Exception {
}
