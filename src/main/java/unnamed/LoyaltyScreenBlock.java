package unnamed;

/** Restart block of LoyaltyComponentsKt.LoyaltyScreen. */
public final class LoyaltyScreenBlock implements lo0 {
    public final ig1 modifier;
    public final int changed;
    public final int kind;

    public LoyaltyScreenBlock(ig1 modifier, int changed, int kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        LoyaltyComponentsKt.LoyaltyScreen(modifier, (gp0) composer, fw0.P(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
