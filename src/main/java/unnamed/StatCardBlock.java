/*
 * Calls StatCard again with the arguments it captured. invoke casts the first argument to
 * ComposerImpl and ignores the second. It passes changed with its lowest bit set through
 * FlagUtils.updateFlags and hands defaults on unchanged.
 */
package unnamed;

/** Restart block of LoyaltyComponentsKt.StatCard. */
public final class StatCardBlock implements kotlin.jvm.functions.Function2 {
    public final ImageVectorType icon;
    public final String value;
    public final String label;
    public final ComposeModifier modifier;
    /**
     * A packed colour long, passed to StatCard as is.
     */
    public final long valueColor;
    public final int changed;
    public final int defaults;

    public StatCardBlock(ImageVectorType icon, String value, String label, ComposeModifier modifier, long valueColor, int changed, int defaults) {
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
        LoyaltyComponentsKt.StatCard(icon, value, label, modifier, valueColor, (ComposerImpl) composer, FlagUtils.updateFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
