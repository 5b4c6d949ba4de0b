/*
 * Defines one abstract visit overload per expression node type, so an implementing class handles
 * each node kind in its own method and returns the result as a plain Object that the caller has to
 * cast. Java picks among these overloads by the compile-time type of the argument, not by its
 * runtime class. The throws clauses differ from overload to overload and are part of the contract.
 * Most list the same six exception types from the eval subpackage, some list none, one lists only
 * MemberAccessOnNullObjectException, and the ExprNode101 overload adds UnknownTypeNameException.
 * None of the methods has a body, so every concrete implementing class must define all of them.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.BadTypeCastException;
import com.drarovan.ramona.expression.eval.ExpectedNumericValueInUnarayMinusException;
import com.drarovan.ramona.expression.eval.IndexedMemberAccessOutOfRangeException;
import com.drarovan.ramona.expression.eval.MemberAccessOnNullObjectException;
import com.drarovan.ramona.expression.eval.RuntimeSemanticException;
import com.drarovan.ramona.expression.eval.ValueCannotBeChangedException;
import com.drarovan.flt.widget.theme.DualColorTheme;
import com.drarovan.flt.widget.theme.FilePreviewPlayerStyle;

import unnamed.ExprNode31;
import unnamed.ExprNode33;
import unnamed.ExprNode34;
import unnamed.ExprNode35;
import unnamed.ExprNode38;
import unnamed.ExprNode39;
import unnamed.ExprNode40;
import unnamed.ExprNode41;
import unnamed.ExprNode42;
import unnamed.ExprNode43;
import unnamed.ExprNode44;
import unnamed.ExprNode46;
import unnamed.ExprNode47;
import unnamed.ExprNode48;
import unnamed.ExprNode49;
import unnamed.ExprNode50;
import unnamed.ExprNode51;
import unnamed.ExprNode52;
import unnamed.ExprNode53;
import unnamed.ExprNode54;
import unnamed.ExprNode55;
import unnamed.ExprNode56;
import unnamed.ExprNode57;
import unnamed.ExprNode58;
import unnamed.ExprNode59;
import unnamed.ExprNode60;
import unnamed.ExprNode61;
import unnamed.ExprNode62;
import unnamed.ExprNode63;
import unnamed.ExprNode64;
import unnamed.ExprNode65;
import unnamed.ExprNode66;
import unnamed.ExprNode67;
import unnamed.ExprNode68;
import unnamed.ExprNode69;
import unnamed.ExprNode70;
import unnamed.ExprNode71;
import unnamed.ExprNode72;
import unnamed.ExprNode73;
import unnamed.ExprNode74;
import unnamed.ExprNode75;
import unnamed.ExprNode76;
import unnamed.ExprNode77;
import unnamed.ExprNode78;
import unnamed.ExprNode79;
import unnamed.ExprNode80;
import unnamed.ExprNode81;
import unnamed.ExprNode82;
import unnamed.ExprNode83;
import unnamed.ExprNode84;
import unnamed.ExprNode85;
import unnamed.ExprNode86;
import unnamed.ExprNode87;
import unnamed.ExprNode88;
import unnamed.ExprNode89;
import unnamed.ExprNode90;
import unnamed.ExprNode91;
import unnamed.ExprNode92;
import unnamed.ExprNode93;
import unnamed.ExprNode94;
import unnamed.ExprNode95;
import unnamed.ExprNode96;
import unnamed.ExprNode97;
import unnamed.ExprNode98;
import unnamed.ExprNode99;
import unnamed.ExprNode100;
import unnamed.ExprNode103;
import unnamed.ExprNode104;
import unnamed.ExprNode109;
import unnamed.ExprNode110;
import unnamed.ExprNode111;
import unnamed.ExprNode112;
import unnamed.ExprNode113;
import unnamed.ExprNode114;
import unnamed.ExprNode115;
import unnamed.ExprNode116;
import unnamed.ExprNode117;
import unnamed.ExprNode118;
import unnamed.ExprNode119;
import unnamed.ExprNode120;
import unnamed.ExprNode121;
import unnamed.ExprNode122;
import unnamed.ExprNode123;
import unnamed.ExprNode124;
import unnamed.ExprNode125;
import unnamed.ExprNode126;
import unnamed.ExprNode127;
import unnamed.ExprNode128;
import unnamed.ExprNode129;
import unnamed.ExprNode130;
import unnamed.ExprNode131;
import unnamed.ExprNode132;
import unnamed.ExprNode133;
import unnamed.ExprNode134;
import unnamed.ExprNode135;

/** Visitor over expression nodes; each overload handles one node kind and returns its result. */
public interface ExpressionVisitor {

     /**
      * Has no throws clause, so no implementation may declare or let escape a checked exception. A
      * failure met while handling an ExprNode01 must be dealt with inside the method or raised
      * unchecked. In return, callers going through the interface need no try block here.
      */
     Object visit (ExprNode01 expr);
     /**
      * First of the overloads that share the six-exception list. A caller using this interface
      * must catch or declare each checked exception among the six. An implementing method may
      * declare fewer of them, or none, but it may not add another checked exception, because Java
      * forbids an overriding method from widening the throws clause.
      */
     Object visit (ExprNode02 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     /**
      * No visit(Object) overload exists, so passing an argument typed only as Object, or as a
      * common supertype that matches no overload, does not compile. To reach this method, the
      * caller must hold the node under a type this overload accepts, such as ExprNode03 itself.
      */
     Object visit (ExprNode03 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode04 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     /**
      * The declared return type is Object, so an implementation that computes a primitive has it
      * autoboxed. For example, returning 5 yields an Integer, and returning true yields a Boolean.
      * The caller must cast or test with instanceof before using the value as its real type.
      */
     Object visit (ExprNode05 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     /**
      * Interface methods are implicitly public and abstract. Any class that implements this
      * overload must therefore declare it public, or the class will not compile.
      */
     Object visit (ExprNode06 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     /**
      * Like the ExprNode01 overload, this one declares nothing. Moving code that can throw one of
      * the eval exceptions into its implementation will not compile until that code catches them
      * or wraps them in an unchecked exception.
      */
     Object visit (ExprNode07 expr);
     Object visit (ExprNode08 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     /**
      * Also declares no exceptions. A helper whose signature lists, for example,
      * RuntimeSemanticException can be called from this overload's implementation only inside a
      * try block that handles it.
      */
     Object visit (ExprNode09 expr);
     Object visit (ExprNode10 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     /**
      * Takes a DualColorTheme from the widget theme package rather than one of the expression node
      * types. Overload resolution treats it like any other parameter type: a call whose argument
      * is statically a DualColorTheme lands here. This overload declares no exceptions.
      */
     Object visit (DualColorTheme expr);
     Object visit (ExprNode11 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode12 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode13 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode14 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     /**
      * Empty throws clause, with the same consequence as the ExprNode01 overload: checked failures
      * must be handled within the implementation.
      */
     Object visit (ExprNode15 expr);
     Object visit (ExprNode16 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode17 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     /**
      * Declares no exceptions. A caller whose try block contains only this call cannot catch any
      * of the checked eval exceptions, because Java rejects a catch for a checked exception that
      * the try body cannot throw.
      */
     Object visit (ExprNode18 expr);
     Object visit (ExprNode19 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode20 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode21 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode22 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     /**
      * The interface has far more than one abstract method, so it is not a functional interface
      * and cannot be implemented with a lambda. An anonymous or named class must supply every
      * overload. Alternatively, an abstract class may supply some and leave the rest to
      * subclasses.
      */
     Object visit (ExprNode23 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode24 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode25 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     /**
      * This overload and the next both declare no exceptions. A caller that handles the two node
      * kinds together can call them without a try block.
      */
     Object visit (ExprNode26 expr);
     Object visit (ExprNode27 expr);
     Object visit (ExprNode28 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode29 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode30 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     /**
      * Keeps the six-exception list. Code that handles this node by delegating to other visit
      * calls inherits whichever of those calls' checked exceptions it does not catch itself.
      */
     Object visit (ExprNode31 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     /**
      * Declares only MemberAccessOnNullObjectException. An implementation may throw that one but
      * none of the other eval exceptions that are checked. A caller needs to catch or declare just
      * this one when calling through the interface.
      */
     Object visit (FilePreviewPlayerStyle expr) throws MemberAccessOnNullObjectException;
     /**
      * No throws clause. Any checked exception raised while handling this node must be caught
      * inside the implementation.
      */
     Object visit (ExprNode32 expr);
     /**
      * Back to the full six-exception list. A single method that dispatches to this overload and
      * to the ExprNode32 one above must declare the union of their checked exceptions, which here
      * is the six.
      */
     Object visit (ExprNode33 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode34 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode35 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode36 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode37 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode38 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode39 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode40 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode41 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode42 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode43 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode44 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode45 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode46 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     /**
      * Declaration order has no effect on which overload a call resolves to. Only the argument's
      * static type matters, so the overloads can be rearranged without changing behaviour.
      */
     Object visit (ExprNode47 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode48 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode49 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode50 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode51 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode52 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode53 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode54 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode55 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode56 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode57 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode58 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode59 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode60 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode61 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode62 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode63 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode64 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode65 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode66 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     /**
      * Adding a new abstract overload anywhere in this list makes every existing non-abstract
      * implementing class fail to compile until it defines the new method.
      */
     Object visit (ExprNode67 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode68 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode69 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode70 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode71 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode72 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode73 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode74 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode75 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode76 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode77 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode78 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode79 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode80 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode81 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode82 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode83 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode84 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode85 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode86 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode87 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode88 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode89 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode90 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode91 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode92 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode93 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode94 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode95 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode96 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode97 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode98 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode99 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     /**
      * Last overload before the one that adds UnknownTypeNameException. Its throws clause is still
      * the shared six.
      */
     Object visit (ExprNode100 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     /**
      * The only overload that declares UnknownTypeNameException, seven types in all. A caller of
      * this overload must handle that exception in addition to the six, if it is checked.
      * Conversely, if it is checked, a catch for it around a call to any other overload here does
      * not compile, since no other overload can throw it.
      */
     Object visit (ExprNode101 expr) throws UnknownTypeNameException, BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     /**
      * Declares no exceptions, unlike the overloads on either side of it. A caller that already
      * wraps its neighbours in a try block gains nothing by including this call, and needs none
      * for it.
      */
     Object visit (ExprNode102 expr);
     Object visit (ExprNode103 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode104 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     /**
      * Starts a run of four consecutive overloads, for ExprNode105 through ExprNode108, that
      * declare no exceptions. Their implementations must contain any checked failure, and callers
      * can invoke them without a try block.
      */
     Object visit (ExprNode105 expr);
     Object visit (ExprNode106 expr);
     Object visit (ExprNode107 expr);
     Object visit (ExprNode108 expr);
     /**
      * Resumes the shared six-exception list, which continues unchanged to the last overload.
      * Callers going through the interface must handle each checked one.
      */
     Object visit (ExprNode109 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode110 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode111 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode112 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode113 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode114 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode115 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode116 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode117 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode118 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode119 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode120 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode121 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     /**
      * An implementation may narrow this overload's throws clause. For example, declaring only
      * RuntimeSemanticException is allowed. Callers that go through the interface type still see
      * all six, though; only callers holding the implementing class directly benefit from the
      * narrower list.
      */
     Object visit (ExprNode122 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode123 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode124 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode125 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode126 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode127 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode128 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode129 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode130 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode131 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode132 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode133 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     Object visit (ExprNode134 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
     /**
      * Final overload. When a new node type is added, give it its own overload and choose its
      * throws clause deliberately. Listing the shared six obliges every caller to handle them,
      * while declaring none obliges every implementation to contain checked failures itself.
      */
     Object visit (ExprNode135 expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
}
