/*
 * Reruns LoyaltyComponentsKt.LoyaltyScreen with its captured modifier when the composer restarts
 * the screen. The captured flags get bit 0 set before FlagUtils.updateFlags, and the composer is
 * cast to ComposerImpl.
 */
package unnamed;

/** Restart block of LoyaltyComponentsKt.LoyaltyScreen. */
public final class LoyaltyScreenBlock implements kotlin.jvm.functions.Function2 {
    public final ComposeModifier modifier;
    public final int changed;
    public final int kind;

    public LoyaltyScreenBlock(ComposeModifier modifier, int changed, int kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        LoyaltyComponentsKt.LoyaltyScreen(modifier, (ComposerImpl) composer, FlagUtils.updateFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
