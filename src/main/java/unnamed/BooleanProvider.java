package unnamed;

public final class BooleanProvider implements ZeroArgFunction {

    public final int kind;

    public final boolean value;

    public BooleanProvider(int i, boolean z) {
        this.kind = i;
        this.value = z;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        boolean booleanValue = this.value;
        // Both branches call SnapshotStates.mutableStateOf with the same value, so kind never changes the result.
        switch (i) {
            case 0:
                return SnapshotStates.mutableStateOf(booleanValue);
            default:
                return SnapshotStates.mutableStateOf(booleanValue);
        }
    }
}
