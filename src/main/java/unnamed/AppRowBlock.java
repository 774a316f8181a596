/*
 * Composes one split-tunnel app row again with the app and click action it captured.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** AppRowItem's restart lambda (kind 15): composes the row again. */
public final class AppRowBlock implements Function2 {
    public final int changed;
    public final int kind;
    public final AppInfo appInfo;
    public final Provider onClick;

    public AppRowBlock(int changed, int kind, AppInfo appInfo, Provider onClick) {
        this.changed = changed;
        this.kind = kind;
        this.appInfo = appInfo;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Here bit 1 is ORed into the saved flags directly, with no FlagUtils step; the composer
        // must be a ComposeViewHost.
        AppUtils.AppRowItem(appInfo, onClick, (ComposeViewHost) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
