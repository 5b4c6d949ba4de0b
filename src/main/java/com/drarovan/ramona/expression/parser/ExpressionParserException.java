/*
 * getMessage looks up a pattern by the exact runtime class and fills it with getMessageArgs
 * through MessageFormat.
 */
package com.drarovan.ramona.expression.parser;

import java.text.MessageFormat;
import java.util.Map;

/**
 * Base of the parser's errors. The message is a pattern chosen by the concrete class, filled with
 * the arguments the class gives.
 */
public abstract class ExpressionParserException extends Exception {

    private static final Map<Class, String> MESSAGE_PATTERNS = Map.of(
            UnexpectedTokenException.class, "Unexpected {0} \"{1}\" at {2}; expected {3}");

    protected abstract Object[] getMessageArgs();

    @Override
    public String getMessage() {
        // A class without a pattern, including any subclass of UnexpectedTokenException, uses its
        // simple name, which holds no placeholders, so its arguments are ignored.
        final String pattern = MESSAGE_PATTERNS.getOrDefault(getClass(), getClass().getSimpleName());
        return MessageFormat.format(pattern, getMessageArgs());
    }
}
