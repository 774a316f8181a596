package unnamed;

/** Stand-in for Compose foundation's columnMeasurePolicy (LoginScreens' name). */
public final class ColumnMeasures {
    private ColumnMeasures() {
    }

    public static Layouts.Policy columnMeasure(Object arrangement, Object alignment, ComposerImpl composer, int changed) {
        return Layouts.column(arrangement, alignment);
    }
}
