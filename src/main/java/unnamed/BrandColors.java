package unnamed;

/** The app's brand colours (Compose colour longs). */
public final class BrandColors {
    private BrandColors() {
    }

    /** The accent of buttons, badges and icons. */
    public static final long accent = ColorValues.fromArgb(0xFF4F7CFF);
}
