/*
 * Holds only a parsed flag, false when constructed until setParsed changes it.
 */
package com.drarovan.ramona.expression;

public class Expression {

    private boolean parsed;

    public boolean isParsed() {
        return parsed;
    }

    public void setParsed(final boolean parsed) {
        this.parsed = parsed;
    }
}
