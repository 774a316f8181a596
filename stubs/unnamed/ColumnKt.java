package unnamed;

/** Stand-in for Compose foundation's columnMeasurePolicy. */
public final class ColumnKt {
    private ColumnKt() {
    }

    public static Layouts.Policy columnMeasurePolicy(Object arrangement, Object alignment, ComposerImpl composer, int changed) {
        // A new policy is built on each call and composer is ignored, where Compose remembers it.
        return Layouts.column(arrangement, alignment);
    }
}
