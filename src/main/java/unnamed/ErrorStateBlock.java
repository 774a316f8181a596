package unnamed;

/** Restart block of LoyaltyComponentsKt.ErrorState. */
public final class ErrorStateBlock implements lo0 {
    public final boolean isRefreshing;
    public final wn0 onRetry;
    public final int changed;
    public final int kind;

    public ErrorStateBlock(boolean isRefreshing, wn0 onRetry, int changed, int kind) {
        this.isRefreshing = isRefreshing;
        this.onRetry = onRetry;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        LoyaltyComponentsKt.ErrorState(isRefreshing, onRetry, (gp0) composer, fw0.P(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
