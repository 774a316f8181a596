package unnamed;

/** Stand-in for Compose's LaunchedEffect and SideEffect. */
public final class Effects {
    private Effects() {
    }

    public static void launchedEffect(kotlin.jvm.functions.Function2 block, ComposerImpl composer, Object key) {
        Ui.launchedEffect(composer, block, key);
    }

    public static void sideEffect(kotlin.jvm.functions.Function0 effect, ComposerImpl composer) {
        Ui.sideEffect(composer, effect);
    }
}
