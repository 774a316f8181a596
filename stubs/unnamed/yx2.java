package unnamed;

/** Stand-in for Compose's VectorKt defaults (shrunk name): a is the default fill type (NonZero). */
public final class yx2 {
    private yx2() {
    }

    public static final int a = 0;
}
