package unnamed;

/** Stand-in for Compose foundation's Spacer(modifier) (shrunk name). */
public final class dw0 {
    private dw0() {
    }

    public static void c(gp0 composer, Object modifier) {
        Spacers.spacer(composer, (UiModifier) modifier);
    }
}
