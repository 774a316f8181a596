package unnamed;

/** Stand-in for the default icon path colour (Color.Black). */
public final class IconColors {
    private IconColors() {
    }

    public static final long tint = ColorValue.BLACK;
}
