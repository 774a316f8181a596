package unnamed;

/** Stand-in for Compose foundation's columnMeasurePolicy (shrunk name). */
public final class eu {
    private eu() {
    }

    public static Layouts.Policy a(Object arrangement, Object alignment, gp0 composer, int changed) {
        return Layouts.column(arrangement, alignment);
    }
}
