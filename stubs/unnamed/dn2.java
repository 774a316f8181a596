package unnamed;

/** Stand-in for Compose text's TextAlign (shrunk name; 3 = Center). */
public final class dn2 {
    public final int value;

    public dn2(int value) {
        this.value = value;
    }
}
