/*
 * Holds every argument of one SplitTunnelScreen call so that a restart can repeat the call
 * unchanged.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;

/** SplitTunnelScreen's restart lambda: composes the screen again. */
public final class SplitTunnelBlock implements Function2 {
    public final List apps;
    public final boolean loading;
    public final Function2 onToggle;
    public final Provider fabAction;
    public final Provider loadApps;
    public final int changed;

    public SplitTunnelBlock(List apps, boolean loading, Function2 onToggle, Provider fabAction, Provider loadApps, int changed) {
        this.apps = apps;
        this.loading = loading;
        this.onToggle = onToggle;
        this.fabAction = fabAction;
        this.loadApps = loadApps;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Here changed | 1 is passed straight on without FlagUtils.updateFlags; the composer must
        // be a ComposeViewHost, and the second argument is ignored.
        AppUtils.SplitTunnelScreen(apps, loading, onToggle, fabAction, loadApps, (ComposeViewHost) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
