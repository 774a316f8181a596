/*
 * Ignores the emitted value. Each emission bumps interfaceRevision under stateLock, so a later
 * intentUp also picks up the new revision, and only a current ConnectedState is replaced by a copy
 * with a fresh epoch number.
 */
package unnamed;

/**
 * On every split-tunnel change, bumps the interface revision and, while
 * Connected, issues a new Up epoch carrying it.
 */
public final class SplitTunnelRevisionUpdater implements kotlinx.coroutines.flow.FlowCollector {
    public static final SplitTunnelRevisionUpdater INSTANCE = new SplitTunnelRevisionUpdater();

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        synchronized (VpnTunnelStateManager.stateLock) {
            VpnTunnelStateManager.interfaceRevision++;
            kotlinx.coroutines.flow.MutableStateFlow epochState = VpnTunnelStateManager.epochState;
            EpochState state = (EpochState) epochState.getValue();
            if (state instanceof ConnectedState) {
                epochState.setValue(ConnectedState.copy((ConnectedState) state, VpnTunnelStateManager.epochCounter.incrementAndGet(), "split-tunnel", null, VpnTunnelStateManager.interfaceRevision, 0, 20));
                DebugLog.record("interface revision \u2192 " + VpnTunnelStateManager.interfaceRevision);
            }
            // Recompute runs inside the lock, as recomputeState requires, even when no epoch
            // changed.
            VpnTunnelStateManager.recomputeState();
        }
        return kotlin.Unit.INSTANCE;
    }
}
