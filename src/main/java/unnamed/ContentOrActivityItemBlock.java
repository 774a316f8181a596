package unnamed;

/** Restart block: 10 LoyaltyContent(state), 11 ActivityItem(entry). */
public final class ContentOrActivityItemBlock implements lo0 {
    public final int changed;
    public final int kind;
    public final Object value;

    public ContentOrActivityItemBlock(int changed, int kind, Object value) {
        this.changed = changed;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (kind == 10) {
            LoyaltyComponentsKt.LoyaltyContent((LoyaltyState) value, (gp0) composer, fw0.P(changed | 1));
        } else {
            LoyaltyComponentsKt.ActivityItem((ActivityEntry) value, (gp0) composer, fw0.P(changed | 1));
        }
        return kotlin.Unit.INSTANCE;
    }
}
