package unnamed;

/** Stand-in for Compose foundation's Box(modifier) and box measure policy. */
public final class BoxKt {
    private BoxKt() {
    }

    public static void box(Object modifier, ComposerImpl composer, int changed) {
        Ui.box(composer, (UiModifier) modifier);
    }

    public static Layouts.Policy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return Layouts.box(alignment);
    }
}
