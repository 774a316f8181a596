package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

// The app's own classes under the other names AppStateCollector and SuspendWorkerLambda use.

/** The account and session state AppStateCollector writes (kinds 1 and 5) is AuthViewModel's login state. */
typealias AuthStateHolder = AuthViewModel
typealias AccountStateHolder = AuthViewModel
typealias AccountState = AuthState
typealias AccountSignedIn = AuthState.Success

val AccountSignedOut: AuthState get() = AuthState.Idle
val SignedOutUiState: AuthState get() = AuthState.Idle
val AuthViewModel.uiState get() = _loginState
val AuthViewModel.state get() = _loginState

/**
 * The published tunnel states under the watchdog's names: Reconnecting is "connecting" and
 * Connecting is "up" (see VpnTunnelStateManager.recomputeState).
 */
typealias VpnConnecting = Reconnecting
typealias VpnConnected = Connecting
typealias TunnelConnected = Connecting

/** The current Up epoch as the connected tunnel's session. */
val Connecting.session: Long get() = VpnTunnelStateManager.epochState.value.epoch

/** The connecting watchdog's stop step: StatsSampler variant 1 stops the service. */
typealias TunnelServiceTask = StatsSampler

/** Waits until the tunnel is up (the connecting watchdog runs it under a 10 s timeout). */
class ConnectionWaitTask(arity: Int, completion: Continuation<Any?>?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        VpnTunnelStateManager.tunnelStateFlow.first { it is Connecting }
    }
}

/** The service's epoch collection (SuspendWorkerLambda kind 10): each change goes to the controller. */
typealias TunnelManager = ConnectionController
typealias TunnelEventHandler = ReconcileSuspendLambda
typealias SharedEvents = kotlinx.coroutines.flow.Flow<EpochState>

typealias AppLog = DebugLog
