package unnamed;

/** Stand-in for Compose graphics' SolidColor as a vector path fill. */
public final class SolidFill {
    public final long color;

    public SolidFill(long color) {
        this.color = color;
    }
}
