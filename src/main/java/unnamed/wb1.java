package unnamed;

/** Restart block of LoyaltyComponentsKt.StatsHeader (shrunk name). */
public final class wb1 implements lo0 {
    public final int activeReferrals;
    public final int freeDaysEarned;
    public final int changed;

    public wb1(int activeReferrals, int freeDaysEarned, int changed) {
        this.activeReferrals = activeReferrals;
        this.freeDaysEarned = freeDaysEarned;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        LoyaltyComponentsKt.StatsHeader(activeReferrals, freeDaysEarned, (gp0) composer, fw0.P(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
