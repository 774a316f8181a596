package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * The split-tunnel list's content (kind 20): one AppRowItem per app, keyed by package name.
 * Tapping a row calls onToggle(packageName, !selected).
 */
public final class AppListContent implements ConsentCallback {
    public final int kind;
    public final List apps;
    public final Function2 onToggle;

    public AppListContent(int kind, List apps, Function2 onToggle) {
        this.kind = kind;
        this.apps = apps;
        this.onToggle = onToggle;
    }

    @Override
    public Object invoke(Object listScope) {
        ((Ui.ListScope) listScope).items(apps.size(), index -> ((AppInfo) apps.get((Integer) index)).packageName, null, (itemScope, index, composer, changed) -> {
            AppInfo appInfo = (AppInfo) apps.get((Integer) index);
            AppUtils.AppRowItem(appInfo, new RowToggle(appInfo, onToggle), (ComposeViewHost) composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }

    /** One row's toggle: asks for the opposite of the row's selection. */
    static final class RowToggle implements Provider {
        final AppInfo appInfo;
        final Function2 onToggle;

        RowToggle(AppInfo appInfo, Function2 onToggle) {
            this.appInfo = appInfo;
            this.onToggle = onToggle;
        }

        @Override
        public Object invoke() {
            if (onToggle != null) {
                onToggle.invoke(appInfo.packageName, !appInfo.selected);
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
