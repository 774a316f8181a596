package unnamed;

/** Stand-in for Compose's Updater.set / Updater.init and the resource readers (HomeScreenKt's names). */
public final class ComposerUtilsKt {
    private ComposerUtilsKt() {
    }

    public static void set(NodeSetter setter, ComposerImpl composer, Object value) {
        composer.applyToNode(setter, value);
    }

    /**
     * Unlike Compose's Updater.init, which runs its block on a newly inserted node, this stub
     * ignores the block.
     */
    public static void init(ComposerImpl composer, Object block) {
    }

    public static String stringResource(int id, ComposerImpl composer) {
        return Ui.string(composer, id);
    }

    public static String formattedStringResource(int id, Object[] args, ComposerImpl composer) {
        return Ui.string(composer, id, args);
    }

    public static String pluralResource(int id, int count, Object[] args, ComposerImpl composer) {
        return Ui.plural(composer, id, count, args);
    }

    public static String resolvePlural(String text, ComposerImpl composer) {
        return text;
    }
}
