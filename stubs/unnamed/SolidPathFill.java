package unnamed;

/** Stand-in for Compose graphics' SolidColor as a path fill. */
public final class SolidPathFill {
    public final long color;

    public SolidPathFill(long color) {
        this.color = color;
    }
}
