package unnamed;

/** Stand-in for Compose helpers the shrinker outlined: hash+reconcile and path start. */
public final class OutlinedComposeHelpers {
    private OutlinedComposeHelpers() {
    }

    public static void applyCompositeKeyHash(int hash, ComposerImpl composer, UiNodeSetter setter, ComposerImpl same, ReconcileBlock block) {
        composer.applyToNode(setter, hash);
    }

    public static VectorPathBuilder pathStart(float x, float y) {
        VectorPathBuilder path = new VectorPathBuilder();
        path.moveTo(x, y);
        return path;
    }
}
