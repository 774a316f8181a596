package unnamed;

/** Stand-in for Compose's Updater.set / Updater.init and the resource readers (HomeScreenKt's names). */
public final class ComposerUtilsKt {
    private ComposerUtilsKt() {
    }

    public static void set(NodeSetter setter, gp0 composer, Object value) {
        composer.applyToNode(setter, value);
    }

    public static void init(gp0 composer, Object block) {
    }

    public static String stringResource(int id, gp0 composer) {
        return Ui.string(composer, id);
    }

    public static String formattedStringResource(int id, Object[] args, gp0 composer) {
        return Ui.string(composer, id, args);
    }

    public static String pluralResource(int id, int count, Object[] args, gp0 composer) {
        return Ui.plural(composer, id, count, args);
    }

    public static String resolvePlural(String text, gp0 composer) {
        return text;
    }
}
