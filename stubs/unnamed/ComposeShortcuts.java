package unnamed;

/** Stand-in for Compose helpers the shrinker outlined (CryptoComposables' names). */
public final class ComposeShortcuts {
    private ComposeShortcuts() {
    }

    public static void applyCompositeKeyHash(int hash, gp0 composer, NodeSetter setter, gp0 same, Object block) {
        composer.applyToNode(setter, hash);
    }

    /** Spacer(Modifier.height(height)), then stringResource(id) */
    public static String spacedStringResource(Object modifier, float height, gp0 composer, int id, gp0 same) {
        Spacers.spacer(composer, Mods.with(modifier, new Mods.Size(-1, height)));
        return Ui.string(composer, id);
    }

    public static String groupedStringResource(gp0 composer, int key, int id, gp0 same, boolean unused) {
        return Ui.groupedString(composer, key, id);
    }

    public static PathSteps pathStart(float x, float y) {
        PathSteps path = new PathSteps();
        path.moveTo(x, y);
        return path;
    }
}
