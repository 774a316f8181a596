package unnamed;

/** Restart block of LoyaltyComponentsKt.StatCard. */
public final class StatCardBlock implements lo0 {
    public final iw0 icon;
    public final String value;
    public final String label;
    public final ig1 modifier;
    public final long valueColor;
    public final int changed;
    public final int defaults;

    public StatCardBlock(iw0 icon, String value, String label, ig1 modifier, long valueColor, int changed, int defaults) {
        this.icon = icon;
        this.value = value;
        this.label = label;
        this.modifier = modifier;
        this.valueColor = valueColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        LoyaltyComponentsKt.StatCard(icon, value, label, modifier, valueColor, (gp0) composer, fw0.P(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
