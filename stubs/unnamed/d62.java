package unnamed;

/** Stand-in for Compose foundation's rowMeasurePolicy (shrunk name). */
public final class d62 {
    private d62() {
    }

    public static Layouts.Policy a(Object arrangement, Object alignment, gp0 composer, int changed) {
        return Layouts.row(arrangement, alignment);
    }
}
