package unnamed;

/** Stand-in for Compose's Updater.set/init and stringResource (LoginScreens' and ComposeLambda's names, merged here). */
public final class SavedStateOwners {
    private SavedStateOwners() {
    }

    public static void setValue(NodeSetter setter, gp0 composer, Object value) {
        composer.applyToNode(setter, value);
    }

    public static void apply(NodeSetter setter, gp0 composer, Object value) {
        composer.applyToNode(setter, value);
    }

    public static void initNode(gp0 composer, Object block) {
    }

    public static void applyKey(gp0 composer, Object block) {
    }

    public static String stringResource(int id, gp0 composer) {
        return Ui.string(composer, id);
    }

    public static String string(int id, gp0 composer) {
        return Ui.string(composer, id);
    }
}
