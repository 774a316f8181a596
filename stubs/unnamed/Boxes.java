package unnamed;

/** Stand-in for Compose foundation's box measure policy and the empty Box(modifier). */
public final class Boxes {
    private Boxes() {
    }

    public static Layouts.Policy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return Layouts.box(alignment);
    }

    public static void box(Object modifier, ComposerImpl composer, int changed) {
        Ui.box(composer, Mods.of(modifier));
    }
}
