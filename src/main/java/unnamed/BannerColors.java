package unnamed;

/** Text colours of the message banners. */
public final class BannerColors {
    private BannerColors() {
    }

    public static final long BANNER_TEXT = ColorValues.fromArgb(0xFFE8ECF2);
    public static final long OFFLINE_TEXT = ColorValues.fromArgb(0xFFFFB4A9);
}
