/*
 * Reruns CryptoComposables.IconLabelRow with the captured label, icon resource and flags when the
 * composer restarts that row.
 */
package unnamed;

/** Restart block of CryptoComposables.IconLabelRow. */
public final class IconLabelRowBlock implements Invokable2 {
    public final String label;
    public final int iconRes;
    public final int changed;

    public IconLabelRowBlock(String label, int iconRes, int changed) {
        this.label = label;
        this.iconRes = iconRes;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Arguments go back in IconLabelRow's own order, icon first, although the fields store the
        // label first.
        CryptoComposables.IconLabelRow(iconRes, label, (Scope) composer, FlagUtils.updateFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
