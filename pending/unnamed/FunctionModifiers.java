package unnamed;

/**
 * Modifier flags a function declaration can carry, one query each.
 */
public interface FunctionModifiers extends l21, to0 {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();
}
