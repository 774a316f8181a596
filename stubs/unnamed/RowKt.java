package unnamed;

/** Stand-in for Compose foundation's rowMeasurePolicy. */
public final class RowKt {
    private RowKt() {
    }

    /**
     * Ignores composer and changed; Compose remembers the policy.
     */
    public static Layouts.Policy rowMeasurePolicy(Object arrangement, Object alignment, ComposerImpl composer, int changed) {
        return Layouts.row(arrangement, alignment);
    }
}
