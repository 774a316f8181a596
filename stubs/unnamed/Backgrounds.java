package unnamed;

/** Stand-in for Compose foundation's Modifier.background(color, shape); the shape is ignored. */
public final class Backgrounds {
    private Backgrounds() {
    }

    public static UiModifier background(Object modifier, long color, Object shape) {
        return Mods.with(modifier, new Mods.Background(color));
    }
}
