package unnamed;

/** Stand-in for Compose foundation's rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
public final class Rows {
    private Rows() {
    }

    /**
     * Ignores composer and changed; Compose remembers the policy.
     */
    public static Layouts.Policy rowMeasurePolicy(Object arrangement, Object alignment, ComposerImpl composer, int changed) {
        return Layouts.row(arrangement, alignment);
    }
}
