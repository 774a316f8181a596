package unnamed;

/** Stand-in for Compose foundation's box measure policy (AppUtils' name). */
public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    public static Layouts.Policy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return Layouts.box(alignment);
    }
}
