package unnamed;

/** Restart block of the loyalty screen's parameterless pieces (shrunk name): 14 EmptyActivity, 15 LoadingPlaceholder, 16 HowItWorks. */
public final class y20 implements lo0 {
    public final int changed;
    public final int kind;

    public y20(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        int flags = fw0.P(changed | 1);
        switch (kind) {
            case 14:
                LoyaltyComponentsKt.EmptyActivity(flags, (gp0) composer);
                break;
            case 15:
                LoyaltyComponentsKt.LoadingPlaceholder(flags, (gp0) composer);
                break;
            default:
                LoyaltyComponentsKt.HowItWorks(flags, (gp0) composer);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
