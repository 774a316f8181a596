package unnamed;

public final class BooleanProvider implements wn0 {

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
        // Both branches call ry0.y with the same value, so kind never changes the result.
        switch (i) {
            case 0:
                return ry0.y(booleanValue);
            default:
                return ry0.y(booleanValue);
        }
    }
}
