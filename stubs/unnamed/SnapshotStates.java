package unnamed;

/** Stand-in for Compose's mutableStateOf (LoginScreens' name). */
public final class SnapshotStates {
    private SnapshotStates() {
    }

    public static StateCell mutableStateOf(Object value) {
        return new StateCell(value);
    }
}
