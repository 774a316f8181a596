package unnamed;

/** Stand-in for material3's divider default (shrunk name u): the modifier the recover screen's divider takes. */
public final class bw0 {
    private bw0() {
    }

    public static ig1 u() {
        return EmptyModifier.Instance;
    }
}
