package unnamed;

/** Stand-in for Compose's derivedStateOf(calculation): a state whose value is the calculation's result on each read. */
public final class DerivedStates {
    private DerivedStates() {
    }

    public static ValueState derive(kotlin.jvm.functions.Function0 calculation) {
        return calculation::invoke;
    }
}
