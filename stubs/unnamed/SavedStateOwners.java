package unnamed;

/** Stand-in for Compose's Updater.set/init and stringResource (LoginScreens' and ComposeLambda's names, merged here). */
public final class SavedStateOwners {
    private SavedStateOwners() {
    }

    public static void setValue(NodeSetter setter, ComposerImpl composer, Object value) {
        composer.applyToNode(setter, value);
    }

    public static void apply(NodeSetter setter, ComposerImpl composer, Object value) {
        composer.applyToNode(setter, value);
    }

    /**
     * Never runs the block, unlike Compose's Updater.init, which runs it on node insertion.
     */
    public static void initNode(ComposerImpl composer, Object block) {
    }

    public static void applyKey(ComposerImpl composer, Object block) {
    }

    public static String stringResource(int id, ComposerImpl composer) {
        return Ui.string(composer, id);
    }

    public static String string(int id, ComposerImpl composer) {
        return Ui.string(composer, id);
    }
}
