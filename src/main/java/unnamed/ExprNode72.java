package unnamed;

/** An expression node kind handled by com.drarovan.ramona.expression.ExpressionVisitor. */
public class ExprNode72 {
}
