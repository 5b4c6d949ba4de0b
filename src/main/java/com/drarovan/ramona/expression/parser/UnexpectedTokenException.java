/*
 * Reports a scanner token that matched none of the token types the parser expected at that point.
 * Its message arguments are the offending token's type name, its text, its position and a
 * comma-separated list of the expected type names.
 */
package com.drarovan.ramona.expression.parser;

import com.drarovan.ramona.expression.scanner.ScannerToken;

import unnamed.Asserts;

public class UnexpectedTokenException extends ExpressionParserException {

    private final ScannerToken token;

    private final Class[] expectedTypes;

    public UnexpectedTokenException(final ScannerToken token, final Class[] expectedTypes) {
        assert Asserts.check(token != null);
        assert Asserts.check(expectedTypes != null);
        // With assertions enabled, at least one expected type is required.
        assert Asserts.check(expectedTypes.length >= 1);

        this.token = token;
        this.expectedTypes = expectedTypes;
    }

    public UnexpectedTokenException(final ScannerToken token, final Class expectedType) {
        this(token, new Class[]{expectedType});
    }

    @Override
    protected Object[] getMessageArgs() {
        final StringBuilder expectedTypesText = new StringBuilder();

        for (int i = 0; i < expectedTypes.length; i++) {
            final Class expectedType = expectedTypes[i];

            // The separator goes before every name but the first, so two types give "A, B" with no
            // trailing comma.
            if (i > 0) {
                expectedTypesText.append(", ");
            }

            expectedTypesText.append(ScannerToken.getTypeName(expectedType));
        }

        return new Object[] {
                ScannerToken.getTypeName(token.getClass()),
                token.getText(),
                token.getPosition().toString(),
                expectedTypesText.toString()
        };
    }
}
