package unnamed;

/** Stand-in for Compose's VectorKt defaults (default fill type). */
public final class VectorDefaults {
    private VectorDefaults() {
    }

    public static final int defaultTint = 0;
}
