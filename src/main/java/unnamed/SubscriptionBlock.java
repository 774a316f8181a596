/*
 * Calls one of two CryptoComposables again with the captured subscription and callback, chosen by
 * kind. The first argument is cast to Scope, and changed goes through FlagUtils.updateFlags with
 * its lowest bit set.
 */
package unnamed;

import com.rendania.vpn.domain.model.Subscription;

/** Restart block: 0 SubscriptionStatus(subscription, onTopUp), 1 SubscriptionPage(subscription, onBack). */
public final class SubscriptionBlock implements Invokable2 {
    public final Subscription subscription;
    public final Callback callback;
    public final int changed;
    public final int kind;

    public SubscriptionBlock(Subscription subscription, Callback callback, int changed, int kind) {
        this.subscription = subscription;
        this.callback = callback;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only 0 picks SubscriptionStatus; every other kind, not just 1, falls to
        // SubscriptionPage.
        if (kind == 0) {
            CryptoComposables.SubscriptionStatus(subscription, callback, (Scope) composer, FlagUtils.updateFlags(changed | 1));
        } else {
            CryptoComposables.SubscriptionPage(subscription, callback, (Scope) composer, FlagUtils.updateFlags(changed | 1));
        }
        return kotlin.Unit.INSTANCE;
    }
}
