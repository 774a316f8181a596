package unnamed;

/** Stand-in for Compose foundation's box and column measure policies (LoginScreens' and AppUtils' names). */
public final class MeasurePolicies {
    private MeasurePolicies() {
    }

    public static Layouts.Policy boxMeasure(Object alignment, boolean propagateMinConstraints) {
        return Layouts.box(alignment);
    }

    public static Layouts.Policy columnMeasurePolicy(Object arrangement, Object alignment, ComposerImpl composer, int changed) {
        return Layouts.column(arrangement, alignment);
    }
}
