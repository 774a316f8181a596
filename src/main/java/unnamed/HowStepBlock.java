/*
 * Re-calls LoyaltyComponentsKt.HowStep with the icon, title, body, tint and flags captured when
 * this block was made, so the composer can rerun that single step; the fields match HowStep's
 * parameters.
 */
package unnamed;

/** Restart block of LoyaltyComponentsKt.HowStep. */
public final class HowStepBlock implements kotlin.jvm.functions.Function2 {
    public final ImageVectorType icon;
    public final String title;
    public final String body;
    public final long iconTint;
    public final int changed;
    public final int defaults;
    public final int kind;

    public HowStepBlock(ImageVectorType icon, String title, String body, long iconTint, int changed, int defaults, int kind) {
        this.icon = icon;
        this.title = title;
        this.body = body;
        this.iconTint = iconTint;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is set on the captured changed flags before FlagUtils.updateFlags, defaults goes
        // through as captured, and the second invoke argument is ignored.
        LoyaltyComponentsKt.HowStep(icon, title, body, iconTint, (ComposerImpl) composer, FlagUtils.updateFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
