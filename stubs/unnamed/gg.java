package unnamed;

/** Stand-in for Compose foundation's Arrangement (shrunk names: a Start, b Top, c Center). */
public final class gg {
    private gg() {
    }

    public static final Arrange a = Arrange.START;
    public static final Arrange b = Arrange.TOP;
    public static final Arrange c = Arrange.CENTER;
}
