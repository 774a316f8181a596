package unnamed;

/** Stand-in for Compose graphics' SolidColor brush (AppUtils' name; the cursor colour). */
public final class SolidColorBrush {
    public final long color;

    public SolidColorBrush(long color) {
        this.color = color;
    }
}
