/*
 * Handles each collected value according to the integer kind fixed at construction, which decides
 * both how target is cast and what the value becomes. Kinds 0 to 5 cover these actions in turn:
 * starting stylus handwriting, clearing pending user data on session expiry, tracking hover, focus
 * and press interactions, forwarding to a channel, updating float state, and updating account
 * state. Any other kind passes the value to onVpnState, which resets tunnel counters when a
 * connection attempt has not finished after a wait.
 */
package unnamed

import android.os.Build
import android.view.View
import com.rendania.vpn.domain.model.User
import com.rendania.vpn.vpn.VpnTunnelService

class AppStateCollector(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : ValueCollector {

    /**
     * Acts only on VpnConnecting; any other state returns at once without waiting.
     */
    suspend fun onVpnState(state: TunnelState) {
        if (state !is VpnConnecting) {
            return
        }
        CoroutineTimeouts.runWithTimeout(10000L, ConnectionWaitTask(2, null, 4))
        // The shared tunnel state is read again after the up to 10000 ms wait, so a connection
        // that came up during the wait leaves the monitor and counters untouched.
        val current = VpnTunnelStateManager.tunnelState.value
        if (current is VpnConnected) {
            return
        }
        val monitor = (target as VpnTunnelService).tunnelMonitor
        monitor.startedAt = 0L
        monitor.uplinkBytes = 0L
        monitor.downlinkBytes = 0L
        VpnTunnelStateManager.connectionCounts.value = ByteCounters(0L, 7)
        Coroutines.withContext(kotlinx.coroutines.Dispatchers.Main, TunnelServiceTask(target as VpnTunnelService, null, 1))
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val helper = target as StylusHandwritingHelper
                if (Build.VERSION.SDK_INT >= 34) {
                    // startStylusHandwriting is only available from API 34, so older devices do
                    // nothing for this kind.
                    helper.inputMethodManager().startStylusHandwriting(helper.view as View)
                }
            }
            1 -> {
                if (value as SessionEvent == SessionEvent.EXPIRED) {
                    val holder = target as AuthStateHolder
                    holder.userRepository.clearPending()
                    holder.uiState.value = SignedOutUiState
                } else {
                    // Only EXPIRED is handled; any other SessionEvent ends in
                    // NoWhenBranchMatchedException.
                    throw NoWhenBranchMatchedException()
                }
            }
            2 -> {
                val interaction = value as UserInteraction
                val interactions = target as InteractionList
                // Each end event removes the start event it carries, so the list holds only
                // interactions still in progress; a PressStart followed by its PressCancel leaves
                // the list as it was.
                when (interaction) {
                    is HoverEnter -> interactions.add(interaction)
                    is HoverExit -> interactions.remove(interaction.enter)
                    is FocusGained -> interactions.add(interaction)
                    is FocusLost -> interactions.remove(interaction.focus)
                    is PressStart -> interactions.add(interaction)
                    is PressRelease -> interactions.remove(interaction.press)
                    is PressCancel -> interactions.remove(interaction.press)
                }
            }
            3 -> {
                val forwarder = target as ChannelForwarder
                // A null value is replaced by FlowSymbols.NULL before it is sent.
                forwarder.channel.send(value ?: FlowSymbols.NULL)
            }
            4 -> {
                val floatValue = (value as Number).toFloat()
                (target as FloatStateHolder).state.update(floatValue)
            }
            5 -> {
                val user = value as User?
                val state = (target as AccountStateHolder).state
                // A non-null user always gives AccountSignedIn; a null user turns AccountSignedIn
                // into AccountSignedOut and leaves any other state as it is.
                state.value = if (user != null) {
                    AccountSignedIn(user)
                } else if (state.value is AccountSignedIn) {
                    AccountSignedOut
                } else {
                    state.value as AccountState
                }
            }
            else -> onVpnState(value as TunnelState)
        }
    }
}
