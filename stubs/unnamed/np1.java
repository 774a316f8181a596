package unnamed;

/** Stand-in for Compose helpers the shrinker outlined (shrunk names): spacer+string, hash+reconcile, grouped string, path start, end+spacer. */
public final class np1 {
    private np1() {
    }

    public static String i(Object modifier, float height, gp0 composer, int id, gp0 same) {
        Spacers.spacer(composer, Mods.with(modifier, new Mods.Size(-1, height)));
        return Ui.string(composer, id);
    }

    public static void t(int hash, gp0 composer, bb setter, gp0 same, c5 block) {
        composer.applyToNode(setter, hash);
    }

    public static String h(gp0 composer, int key, int id, gp0 same, boolean unused) {
        return Ui.groupedString(composer, key, id);
    }

    public static ps1 e(float x, float y) {
        ps1 path = new ps1();
        path.h(x, y);
        return path;
    }

    public static void w(gp0 composer, boolean isNode, Object modifier, float height, gp0 same) {
        composer.endGroupImpl();
        Spacers.spacer(composer, Mods.with(modifier, new Mods.Size(-1, height)));
    }
}
