package unnamed;

/** Stand-in for Compose foundation's columnMeasurePolicy with the alignment first (ComposeLambda's name). */
public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static Layouts.Policy column(Object alignment, Object arrangement, ComposerImpl composer, int changed) {
        return Layouts.column(arrangement, alignment);
    }
}
