package unnamed;

/** Stand-in for Compose's mutableStateOf, as the animation code names it. */
public final class StateFactory {
    private StateFactory() {
    }

    public static StateCell newState(Object value) {
        return new StateCell(value);
    }
}
