package unnamed;

/** Stand-in for Compose's mutableStateOf and rememberUpdatedState (animation code's and ComposeLambda's names). */
public final class StateFactory {
    private StateFactory() {
    }

    public static StateCell newState(Object value) {
        return new StateCell(value);
    }

    /** rememberUpdatedState(value) */
    public static StateCell updatedState(Object value, ComposerImpl composer) {
        return Ui.updatedState(composer, value);
    }
}
