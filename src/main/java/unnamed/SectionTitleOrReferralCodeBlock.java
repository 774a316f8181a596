package unnamed;

/** Restart block: 4 SectionTitle(text), 5 ReferralCode(text). */
public final class SectionTitleOrReferralCodeBlock implements lo0 {
    public final String text;
    public final int changed;
    public final int kind;

    public SectionTitleOrReferralCodeBlock(String text, int changed, int kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (kind == 4) {
            LoyaltyComponentsKt.SectionTitle(text, (gp0) composer, fw0.P(changed | 1));
        } else {
            LoyaltyComponentsKt.ReferralCode(text, (gp0) composer, fw0.P(changed | 1));
        }
        return kotlin.Unit.INSTANCE;
    }
}
