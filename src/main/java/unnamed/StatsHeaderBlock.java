/*
 * Calls StatsHeader again with the captured referral and free-day counts. It casts the first
 * argument to ComposerImpl and passes changed, with its lowest bit set, through
 * FlagUtils.updateFlags; the second argument is ignored.
 */
package unnamed;

/** Restart block of LoyaltyComponentsKt.StatsHeader. */
public final class StatsHeaderBlock implements kotlin.jvm.functions.Function2 {
    public final int activeReferrals;
    public final int freeDaysEarned;
    public final int changed;

    public StatsHeaderBlock(int activeReferrals, int freeDaysEarned, int changed) {
        this.activeReferrals = activeReferrals;
        this.freeDaysEarned = freeDaysEarned;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        LoyaltyComponentsKt.StatsHeader(activeReferrals, freeDaysEarned, (ComposerImpl) composer, FlagUtils.updateFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
