/*
 * A restart lambda that recomposes one of two loyalty composables with the value it captured. kind
 * 10 draws the content; every other kind draws an activity item.
 */
package unnamed;

/** Restart block: 10 LoyaltyContent(state), 11 ActivityItem(entry). */
public final class ContentOrActivityItemBlock implements kotlin.jvm.functions.Function2 {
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
        // Both branches set the lowest bit of the captured changed flags before updateFlags, and
        // pass the composer on unchanged.
        if (kind == 10) {
            LoyaltyComponentsKt.LoyaltyContent((LoyaltyState) value, (ComposerImpl) composer, FlagUtils.updateFlags(changed | 1));
        } else {
            LoyaltyComponentsKt.ActivityItem((ActivityEntry) value, (ComposerImpl) composer, FlagUtils.updateFlags(changed | 1));
        }
        return kotlin.Unit.INSTANCE;
    }
}
