package unnamed;

/** Stand-in for Compose's mutableStateOf (CryptoComposables' name). */
public final class States {
    private States() {
    }

    public static StateCell mutableStateOf(Object value) {
        return new StateCell(value);
    }
}
