package unnamed;

/** Stand-in for Compose graphics' SolidColor brush. */
public final class SolidPaint {
    public final long color;

    public SolidPaint(long color) {
        this.color = color;
    }
}
