/*
 * Holds a token's source text together with the Expression built from it.
 */
package com.drarovan.ramona.expression.parser;

import com.drarovan.ramona.expression.Expression;

class ParsedToken {

    final String text;

    final Expression expression;

    ParsedToken(final String text, final Expression expression) {
        this.text = text;
        this.expression = expression;
        // Construction flags the expression as parsed, so a null expression throws
        // NullPointerException here.
        this.expression.setParsed(true);
    }

    public String getText() {
        return text;
    }

    public Expression getExpression() {
        return expression;
    }
}
