package com.drarovan.ramona.expression;

/** An expression node kind handled by ExpressionVisitor. */
public class ExprNode101 {
}
