package unnamed;

/** Restart block of LoyaltyComponentsKt.ActionButton. */
public final class ActionButtonBlock implements lo0 {
    public final String text;
    public final iw0 icon;
    public final boolean enabled;
    public final wn0 onClick;
    public final ig1 modifier;
    public final int changed;

    public ActionButtonBlock(String text, iw0 icon, boolean enabled, wn0 onClick, ig1 modifier, int changed) {
        this.text = text;
        this.icon = icon;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        LoyaltyComponentsKt.ActionButton(text, icon, enabled, onClick, modifier, (gp0) composer, fw0.P(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
