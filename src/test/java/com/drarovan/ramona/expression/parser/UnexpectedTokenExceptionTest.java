/*
 * Checks the message that UnexpectedTokenException builds from a ScannerToken and the expected
 * types, and that constructing a ParsedToken marks its Expression as parsed. The message reads:
 * Unexpected, the token's simple class name, its quoted text, "at" and its position, then ";
 * expected" followed by the simple names of the expected types joined by ", ".
 */
package com.drarovan.ramona.expression.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.scanner.ScannerToken;

import org.junit.Test;

public class UnexpectedTokenExceptionTest {

    /**
     * A ScannerToken subclass, so the message shows the found token's own simple class name rather
     * than ScannerToken.
     */
    static class NumberToken extends ScannerToken {
        NumberToken(final String text, final int position) {
            super(text, position);
        }
    }

    /**
     * Empty classes used only for their simple names in the expected list.
     */
    static class Identifier {
    }

    static class Operator {
    }

    @Test
    public void messageNamesFoundTokenAndExpectedTypes() {
        final ExpressionParserException e = new UnexpectedTokenException(new NumberToken("42", 7),
                new Class[]{Identifier.class, Operator.class});

        assertEquals("Unexpected NumberToken \"42\" at 7; expected Identifier, Operator", e.getMessage());
    }

    @Test
    public void expectedListWithOneAndThreeTypes() {
        final ScannerToken token = new ScannerToken("+", 0);

        // A single Class argument gives the same message as a one-element array.
        assertEquals("Unexpected ScannerToken \"+\" at 0; expected Identifier",
                new UnexpectedTokenException(token, Identifier.class).getMessage());
        assertEquals("Unexpected ScannerToken \"+\" at 0; expected Identifier, Operator, NumberToken",
                new UnexpectedTokenException(token, new Class[]{Identifier.class, Operator.class, NumberToken.class}).getMessage());
    }

    @Test
    public void parsedTokenMarksItsExpression() {
        final Expression expression = new Expression();

        final ParsedToken token = new ParsedToken("a + b", expression);

        assertTrue(expression.isParsed());
        assertEquals("a + b", token.getText());
    }
}
