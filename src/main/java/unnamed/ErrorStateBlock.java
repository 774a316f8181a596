/*
 * Recomposition callback that calls LoyaltyComponentsKt.ErrorState again with the refresh flag and
 * retry action captured from the earlier call.
 */
package unnamed;

/** Restart block of LoyaltyComponentsKt.ErrorState. */
public final class ErrorStateBlock implements kotlin.jvm.functions.Function2 {
    public final boolean isRefreshing;
    public final ZeroArgFunction onRetry;
    public final int changed;
    public final int kind;

    public ErrorStateBlock(boolean isRefreshing, ZeroArgFunction onRetry, int changed, int kind) {
        this.isRefreshing = isRefreshing;
        this.onRetry = onRetry;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The composer arrives as Object and is cast. Bit 0 is set in changed before
        // FlagUtils.updateFlags, and the second argument is never read.
        LoyaltyComponentsKt.ErrorState(isRefreshing, onRetry, (ComposerImpl) composer, FlagUtils.updateFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
