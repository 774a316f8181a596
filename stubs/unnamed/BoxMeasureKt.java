package unnamed;

/** Stand-in for Compose foundation's rowMeasurePolicy (AppUtils' name). */
public final class BoxMeasureKt {
    private BoxMeasureKt() {
    }

    public static Layouts.Policy rowMeasurePolicy(Object arrangement, Object alignment, ComposerImpl composer, int changed) {
        return Layouts.row(arrangement, alignment);
    }
}
