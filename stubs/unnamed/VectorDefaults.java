package unnamed;

/** Stand-in for Compose's VectorKt defaults (default fill type). */
public final class VectorDefaults {
    private VectorDefaults() {
    }

    public static final int defaultTint = 0;

    /** The default path fill type (NonZero) under the VPN error banner's name (login screen helper). */
    public static final int DEFAULT_FILL = 0;
}
