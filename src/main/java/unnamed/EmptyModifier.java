/*
 * Neutral element of modifier chains. Folding returns the initial value, all() is vacuously true,
 * and then() returns the other modifier unchanged, so chaining adds nothing.
 */
package unnamed;

public final class EmptyModifier implements UiModifier {
    public static final EmptyModifier Instance = new EmptyModifier();

    @Override
    public final Object foldIn(Action2 operation, Object initial) {
        return initial;
    }

    @Override
    public final boolean all(ConsentCallback predicate) {
        return true;
    }

    @Override
    public final UiModifier then(UiModifier other) {
        return other;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }
}
