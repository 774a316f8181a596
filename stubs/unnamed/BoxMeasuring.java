package unnamed;

/** Stand-in for Compose foundation's maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
public final class BoxMeasuring {
    private BoxMeasuring() {
    }

    /**
     * Ignores propagateMinConstraints, which Compose honours.
     */
    public static Layouts.Policy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return Layouts.box(alignment);
    }
}
