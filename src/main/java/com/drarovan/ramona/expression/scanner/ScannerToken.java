/*
 * An immutable pair of text and start offset, both set once by the constructor.
 */
package com.drarovan.ramona.expression.scanner;

/**
 * A piece of expression text found by the scanner, with the offset it starts at.
 */
public class ScannerToken {

    private final String text;

    private final int position;

    public ScannerToken(final String text, final int position) {
        this.text = text;
        this.position = position;
    }

    /**
     * The name a token type is shown under in messages.
     */
    public static String getTypeName(final Class tokenType) {
        // The simple name only, without package, so same-named classes in two packages look alike
        // in messages.
        return tokenType.getSimpleName();
    }

    public String getText() {
        return text;
    }

    /**
     * Boxes the stored int, so the result is never null.
     */
    public Integer getPosition() {
        return position;
    }
}
