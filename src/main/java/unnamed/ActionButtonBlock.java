/*
 * Recomposes ActionButton with the arguments captured when the block was made, so a restart
 * redraws exactly that button.
 */
package unnamed;

/** Restart block of LoyaltyComponentsKt.ActionButton. */
public final class ActionButtonBlock implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final ImageVectorType icon;
    public final boolean enabled;
    public final ZeroArgFunction onClick;
    public final ComposeModifier modifier;
    public final int changed;

    public ActionButtonBlock(String text, ImageVectorType icon, boolean enabled, ZeroArgFunction onClick, ComposeModifier modifier, int changed) {
        this.text = text;
        this.icon = icon;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 1 is ORed into the flags saved at creation and the result passes through
        // FlagUtils.updateFlags; the caller's composer is used as given.
        LoyaltyComponentsKt.ActionButton(text, icon, enabled, onClick, modifier, (ComposerImpl) composer, FlagUtils.updateFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
