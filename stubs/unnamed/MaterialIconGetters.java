package unnamed;

/** Stand-in for material icon getters the shrinker merged here (placeholders). */
public final class MaterialIconGetters {
    private MaterialIconGetters() {
    }

    public static ImageVectorType personIcon() {
        return new VectorIcon("icon-t");
    }

    public static ImageVectorType freeDaysIcon() {
        return new VectorIcon("icon-u");
    }
}
