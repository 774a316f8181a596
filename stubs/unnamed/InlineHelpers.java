package unnamed;

/** Stand-in for Compose helpers the shrinker outlined (key hash + reconcile, grouped string, path start). */
public final class InlineHelpers {
    private InlineHelpers() {
    }

    public static void setCompositeHash(int hash, ComposerImpl composer, NodeSetter setter, ComposerImpl same, Object block) {
        composer.applyToNode(setter, hash);
    }

    public static String groupedString(ComposerImpl composer, int key, int id, ComposerImpl same, boolean unused) {
        return Ui.groupedString(composer, key, id);
    }

    public static PathBuilder pathStartingAt(float x, float y) {
        PathBuilder path = new PathBuilder();
        path.moveTo(x, y);
        return path;
    }
}
