package unnamed;

/** Stand-in for Compose helpers the shrinker outlined (CryptoComposables' names). */
public final class ComposeShortcuts {
    private ComposeShortcuts() {
    }

    public static void applyCompositeKeyHash(int hash, ComposerImpl composer, NodeSetter setter, ComposerImpl same, Object block) {
        // The block is never run here, where Compose's set(hash, block) runs it when the node is
        // new or the hash changed.
        composer.applyToNode(setter, hash);
    }

    /** Spacer(Modifier.height(height)), then stringResource(id) */
    public static String spacedStringResource(Object modifier, float height, ComposerImpl composer, int id, ComposerImpl same) {
        Spacers.spacer(composer, Mods.with(modifier, new Mods.Size(-1, height)));
        return Ui.string(composer, id);
    }

    public static String groupedStringResource(ComposerImpl composer, int key, int id, ComposerImpl same, boolean unused) {
        return Ui.groupedString(composer, key, id);
    }

    public static PathSteps pathStart(float x, float y) {
        PathSteps path = new PathSteps();
        path.moveTo(x, y);
        return path;
    }
}
