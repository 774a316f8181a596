package unnamed;

/** The recover screen's shapes. */
public final class AppShapes {
    private AppShapes() {
    }

    public static final ComposeShape fieldShape = CornerShapes.rounded(14.0f);
}
