package unnamed;

/** The hero's decorations: halo and rings when connected, a progress ring otherwise (plain placeholders of their size). */
public final class HeroVisuals {
    private HeroVisuals() {
    }

    public static void halo(Object modifier, long color, float size, float a, float b, int c, Scope scope, int changed) {
        Boxes.box(Sizes.size(Mods.of(modifier), size), scope, 0);
    }

    public static void ring(Object modifier, long color, float size, float a, float b, float c, float d, int e, boolean f, Scope scope, int changed, int defaults) {
        Boxes.box(Sizes.size(Mods.of(modifier), size), scope, 0);
    }

    public static void progressRing(boolean busy, Object modifier, float size, float a, Scope scope, int changed) {
        Boxes.box(Sizes.size(Mods.of(modifier), size), scope, 0);
    }
}
