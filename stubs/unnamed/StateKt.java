/*
 * rememberSaveable keeps its value in a remembered slot, rebuilt when inputs differ.
 */
package unnamed;

/** Stand-in for Compose's mutableStateOf, rememberUpdatedState and rememberSaveable (AppUtils' names; nothing is saved across processes). */
public final class StateKt {
    private StateKt() {
    }

    public static StateCell mutableStateOf(Object value) {
        return new StateCell(value);
    }

    public static StateCell rememberUpdatedState(Object value, ComposerImpl composer) {
        return Ui.updatedState(composer, value);
    }

    public static Object rememberSaveable(Object[] inputs, kotlin.jvm.functions.Function0 init, ComposerImpl composer, int changed) {
        Object[] slot = composer.remember(() -> new Object[] {inputs, init.invoke()});
        if (!java.util.Arrays.equals((Object[]) slot[0], inputs)) {
            slot[0] = inputs;
            slot[1] = init.invoke();
        }
        return slot[1];
    }
}
