/*
 * A no-argument callback that launches refreshVpnConfig in a new coroutine and returns Unit at
 * once, without waiting for the refresh to finish.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** The VPN error banner's retry (kind 1): the view model's forced refresh of the server locations. */
public final class ViewModelAction implements Invokable0 {
    public final VpnViewModel viewModel;
    public final int kind;

    public ViewModelAction(VpnViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Launched in viewModelScope, so the refresh is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> VpnConfigContinuationKt.refreshVpnConfig(viewModel, continuation));
        return kotlin.Unit.INSTANCE;
    }
}
