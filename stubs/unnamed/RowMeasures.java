package unnamed;

/** Stand-in for Compose foundation's rowMeasurePolicy (LoginScreens' name). */
public final class RowMeasures {
    private RowMeasures() {
    }

    public static Layouts.Policy rowMeasure(Object arrangement, Object alignment, ComposerImpl composer, int changed) {
        return Layouts.row(arrangement, alignment);
    }
}
