/*
 * Two-argument function whose invoke calls LaunchHelper.show with the stored flags and timestamp,
 * the first argument cast to Scope, and ChangedFlags.update(jobId | 1), then returns Unit. Both
 * variant branches do the same, and the second argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LaunchAction implements Function2
{
    public final int flags;
    public final long timestamp;
    public final int jobId;
    public final int variant;

    public LaunchAction(int flags, int jobId, int variant, long timestamp) {
        this.variant = variant;
        this.flags = flags;
        this.timestamp = timestamp;
        this.jobId = jobId;
    }

    public final Object invoke(final Object o, final Object o2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0 -> {
                final Scope scope = (Scope) o;
                // jobId | 1 sets bit 0: for example, 6 becomes 7, while 7 stays 7.
                LaunchHelper.show(this.flags, this.timestamp, scope, ChangedFlags.update(this.jobId | 1));
                return unit;
            }
            default -> {
                final Scope scope2 = (Scope) o;
                LaunchHelper.show(this.flags, this.timestamp, scope2, ChangedFlags.update(this.jobId | 1));
                return unit;
            }
        }
    }
}
