package unnamed;

/** Stand-in for Compose foundation's Box(modifier) (a) and box measure policy (c) (shrunk names). */
public final class xm {
    private xm() {
    }

    public static void a(Object modifier, gp0 composer, int changed) {
        Ui.box(composer, (UiModifier) modifier);
    }

    public static Layouts.Policy c(Object alignment, boolean propagateMinConstraints) {
        return Layouts.box(alignment);
    }
}
