package unnamed;

/**
 * The home screen's colours (plain values). The shrinker merged material3's OutlinedButtonTokens
 * into this class; they stand in stubs/ (ButtonTokens).
 */
public final class ColorTokens extends ButtonTokens {
    private ColorTokens() {
    }

    public static final long CONNECTED = ColorValues.fromArgb(0xFF2EBD6B);
    public static final long CONNECTED_CONTAINER = ColorValues.fromArgb(0xFF12301F);
    public static final long ERROR = ColorValues.fromArgb(0xFFE5484D);
    public static final long ON_SURFACE = ColorValues.fromArgb(0xFFF2F4F7);
    public static final long ON_SURFACE_MUTED = ColorValues.fromArgb(0xFFB4BAC4);
    public static final long ON_SURFACE_DIM = ColorValues.fromArgb(0xFF7C838F);
    public static final long SURFACE = ColorValues.fromArgb(0xFF1A1D23);
    public static final long OUTLINE = ColorValues.fromArgb(0xFF343944);
    public static final long TRIAL = ColorValues.fromArgb(0xFFF5B73B);
    public static final long ACCENT = ColorValues.fromArgb(0xFF101216);
}
