package unnamed;

/**
 * Stand-in for Compose's Updater.set / reconcile and stringResource (shrunk names, merged here), plus an icon cache field
 * and SemanticsConfiguration.getOrNull.
 */
public final class fz0 {
    private fz0() {
    }

    /** Icons.Filled.Share backing field */
    public static iw0 c_2;

    public static void t(bb setter, gp0 composer, Object value) {
        composer.applyToNode(setter, value);
    }

    public static void r(gp0 composer, c5 block) {
    }

    public static String x(int id, gp0 composer) {
        return Ui.string(composer, id);
    }

    public static String y(int id, Object[] args, gp0 composer) {
        return Ui.string(composer, id, args);
    }

    /** Compose UI's SemanticsConfiguration.getOrNull on a node's config (AutofillNotifier). */
    public static Object k(bc2 node, Object key) {
        return node.h.g(key);
    }
}
