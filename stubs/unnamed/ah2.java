package unnamed;

/** Stand-in for Compose graphics' SolidColor as a path fill (shrunk name). */
public final class ah2 {
    public final long color;

    public ah2(long color) {
        this.color = color;
    }
}
