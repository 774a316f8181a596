/*
 * Each instance replays one parameterless composable when Compose restarts its group, picking the
 * piece by kind and passing on the changed flags captured at construction.
 */
package unnamed;

/**
 * Restart block of the parameterless pieces: the loyalty screen's 14 EmptyActivity, 15 LoadingPlaceholder,
 * 16 HowItWorks; the crypto page's 23 WhyCryptoSection, 24 TokenAndNetworkPicker, 25 Divider.
 */
public final class RecomposeBlock implements Invokable2, kotlin.jvm.functions.Function2 {
    public final int changed;
    public final int kind;

    public RecomposeBlock(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting the lowest bit before FlagUtils.updateFlags follows Compose's restart convention
        // of marking the call as a forced restart.
        int flags = FlagUtils.updateFlags(changed | 1);
        switch (kind) {
            case 14:
                LoyaltyComponentsKt.EmptyActivity(flags, (ComposerImpl) composer);
                break;
            case 15:
                LoyaltyComponentsKt.LoadingPlaceholder(flags, (ComposerImpl) composer);
                break;
            case 16:
                LoyaltyComponentsKt.HowItWorks(flags, (ComposerImpl) composer);
                break;
            case 23:
                CryptoComposables.WhyCryptoSection(flags, (Scope) composer);
                break;
            case 24:
                CryptoComposables.TokenAndNetworkPicker(flags, (Scope) composer);
                break;
            // Kind 25 lands here, and so does any unlisted kind, which still draws Divider. The
            // loyalty branches cast the composer to ComposerImpl and the crypto ones to Scope, so
            // a kind must match the composer it is restarted with.
            default:
                CryptoComposables.Divider(flags, (Scope) composer);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
