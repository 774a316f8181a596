package unnamed;

/** Stand-in for Compose UI's painterResource(id) (merged here by the shrinker). */
public final class MutationQueue {
    private MutationQueue() {
    }

    public static Painter decodePainter(int resId, ComposerImpl composer) {
        return new Painter(resId);
    }
}
