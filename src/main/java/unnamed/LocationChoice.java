package unnamed;

import com.rendania.vpn.R;

import java.util.List;
import java.util.Locale;

/**
 * The location choice home's server tile opens: "Auto" (the fastest server) and each country of
 * the catalog (GET api/locations, else api/config). A click stores the choice, which re-provisions
 * a running tunnel, and closes the list.
 */
public final class LocationChoice {
    private LocationChoice() {
    }

    /** Entry point: the list of viewModel's catalog locations; onClose leaves it. */
    public static void show(VpnViewModel viewModel, Provider onClose, Scope scope, int changed) {
        List<String> codes = (List<String>) DelayKt.collectAsState(viewModel.getFilteredLocationsState(), scope).getValue();
        HomeWidgets.node(scope, Columns.columnMeasurePolicy(Arrangements.top, Alignments.START, scope, 0), Sizes.FILL_MAX_SIZE);
        item(ComposerUtilsKt.stringResource(R.string.home_server_auto, scope), AutoLocation.INSTANCE, onClose, scope);
        for (String code : codes) {
            scope.startReplaceableGroup(code.hashCode());
            item(CountryFlags.displayName(code, Locale.getDefault()), new NamedLocation(code), onClose, scope);
            scope.endReplaceableGroup(false);
        }
        scope.endReplaceableGroup(true);
    }

    private static void item(String label, SelectedLocation location, Provider onClose, Scope scope) {
        Provider onClick = () -> {
            VpnTunnelStateManager.selectLocation(location, "user");
            return onClose.invoke();
        };
        UiModifier row = UiCalls.clickable(FlowUtilsKt.padding(Sizes.fillMaxWidth(EmptyModifier.Instance, 1.0f), 20.0f, 14.0f), true, null, onClick, 0);
        Texts.text(label, row, ColorTokens.ON_SURFACE, null, 0L, null, 0L, null, 0L, 0, false, 1, 0, Typography.SUBTITLE, scope, 0, 0, 131064);
    }
}
