/*
 * Replays one text composable on restart, using the text and changed flags captured at
 * construction.
 */
package unnamed;

/** Restart block: 4 SectionTitle(text), 5 ReferralCode(text). */
public final class SectionTitleOrReferralCodeBlock implements kotlin.jvm.functions.Function2 {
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
            LoyaltyComponentsKt.SectionTitle(text, (ComposerImpl) composer, FlagUtils.updateFlags(changed | 1));
        } else {
            LoyaltyComponentsKt.ReferralCode(text, (ComposerImpl) composer, FlagUtils.updateFlags(changed | 1));
        }
        return kotlin.Unit.INSTANCE;
    }
}
