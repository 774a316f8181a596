package unnamed;

/** The recover screen's shapes. */
public final class AppShapes {
    private AppShapes() {
    }

    public static final v52 fieldShape = CornerShapes.rounded(14.0f);
}
