/*
 * Reruns CryptoComposables.LoyaltyBanner with the captured onOpenLoyalty callback when the
 * composer restarts the banner, first setting bit 0 on the captured flags; the second invoke
 * argument is ignored.
 */
package unnamed;

/** Restart block of CryptoComposables.LoyaltyBanner (kind 5). */
public final class LoyaltyBannerBlock implements Invokable2 {
    public final int changed;
    public final int kind;
    public final Callback onOpenLoyalty;

    public LoyaltyBannerBlock(int changed, int kind, Callback onOpenLoyalty) {
        this.changed = changed;
        this.kind = kind;
        this.onOpenLoyalty = onOpenLoyalty;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        CryptoComposables.LoyaltyBanner(onOpenLoyalty, (Scope) composer, FlagUtils.updateFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
