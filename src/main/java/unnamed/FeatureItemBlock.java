/*
 * Recomposition callback that calls CryptoComposables.FeatureItem again with the icon, title and
 * body captured from the earlier call.
 */
package unnamed;

/** Restart block of CryptoComposables.FeatureItem (kind 0). */
public final class FeatureItemBlock implements Invokable2 {
    public final VectorIcon icon;
    public final String title;
    public final String body;
    public final int changed;
    public final int kind;

    public FeatureItemBlock(VectorIcon icon, String title, String body, int changed, int kind) {
        this.icon = icon;
        this.title = title;
        this.body = body;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The composer is cast to Scope and bit 0 is set in changed before FlagUtils.updateFlags;
        // the second argument is ignored.
        CryptoComposables.FeatureItem(icon, title, body, (Scope) composer, FlagUtils.updateFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
