package unnamed;

/** Stand-in for Compose helpers the shrinker outlined (grouped string resource, path start), ComposeLambda's names. */
public final class ResourceHelpers {
    private ResourceHelpers() {
    }

    public static String groupString(ComposerImpl composer, int key, int id, ComposerImpl same, boolean unused) {
        return Ui.groupedString(composer, key, id);
    }

    public static PathSpec pathFrom(float x, float y) {
        return InlineHelpers.pathStartingAt(x, y);
    }
}
