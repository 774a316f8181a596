package unnamed;

import com.rendania.vpn.R;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The location choice home's server tile opens: "Auto" (the fastest server) and each country of
 * the paid plan's own list, else of the catalog (GET api/locations, else api/config). Opening it
 * runs the view model's loader; it says when it is loading or has none, and shows the VPN error
 * banner (retry: the forced refresh) while the view model has an error. A click stores the choice,
 * which re-provisions a running tunnel, and closes the list.
 */
public final class LocationChoice {
    private LocationChoice() {
    }

    /** Entry point: the list of viewModel's own or catalog locations; onClose leaves it. */
    public static void show(VpnViewModel viewModel, Provider onClose, Scope scope, int changed) {
        Function2<Object, Continuation<? super Unit>, Object> load = (receiver, continuation) -> VpnConfigContinuationKt.loadVpnConfig(viewModel, continuation);
        ComposablesKt.LaunchedEffect(load, scope, Unit.INSTANCE);
        List<String> own = (List<String>) DelayKt.collectAsState(viewModel.getLocationsState(), scope).getValue();
        List<String> catalog = (List<String>) DelayKt.collectAsState(viewModel.getFilteredLocationsState(), scope).getValue();
        List<String> codes = own.isEmpty() ? catalog : own;
        // Both flags are read on every pass (the composer's slots are positional), then joined.
        boolean loading = (Boolean) DelayKt.collectAsState(viewModel.getLoadingState(), scope).getValue();
        boolean busy = (Boolean) DelayKt.collectAsState(viewModel.getRefreshingState(), scope).getValue() || loading;
        boolean none = (Boolean) DelayKt.collectAsState(viewModel.getHasNoLocationsState(), scope).getValue() && codes.isEmpty();
        StateCell error = DelayKt.collectAsState(viewModel.getErrorState(), scope);
        HomeWidgets.node(scope, Columns.columnMeasurePolicy(Arrangements.top, Alignments.START, scope, 0), Sizes.FILL_MAX_SIZE);
        AnimatedLayouts.animatedVisibility(error.getValue() != null, null, null, null, null,
                ComposableLambdas.composableLambda(-1520345193, new ComposeLambda(4, viewModel, error), scope), scope, 0, 0);
        item(ComposerUtilsKt.stringResource(R.string.home_server_auto, scope), AutoLocation.INSTANCE, onClose, scope);
        for (String code : codes) {
            scope.startReplaceableGroup(code.hashCode());
            item(CountryFlags.displayName(code, Locale.getDefault()), new NamedLocation(code), onClose, scope);
            scope.endReplaceableGroup(false);
        }
        scope.startReplaceableGroup(busy ? 1 : none ? 2 : 0);
        if (busy || none) {
            Texts.text(ComposerUtilsKt.stringResource(busy ? R.string.locations_loading : R.string.locations_none, scope),
                    FlowUtilsKt.padding(EmptyModifier.Instance, 20.0f, 14.0f), ColorTokens.ON_SURFACE, null, 0L, null, 0L, null, 0L, 0, false, 1, 0,
                    Typography.SUBTITLE, scope, 0, 0, 131064);
        }
        scope.endReplaceableGroup(false);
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
