package unnamed;

/** Stand-in for Compose foundation's columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
public final class ColumnMeasuring {
    private ColumnMeasuring() {
    }

    public static Layouts.Policy columnMeasurePolicy(Object arrangement, Object alignment, ComposerImpl composer, int changed) {
        // A new policy is built on each call and composer is ignored, where Compose remembers it.
        return Layouts.column(arrangement, alignment);
    }
}
