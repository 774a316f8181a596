/*
 * Keeps tunnel state in process-wide static fields guarded by stateLock. Network and service
 * callbacks replace factsState. intentUp, intentDown, requestRebuild, selectLocation and
 * failEpoch2 replace epochState or pendingFailure. Each of these, like onServiceAliveChanged and
 * onNetworkChanged, takes stateLock, makes its change and then calls recomputeState, which derives
 * tunnelState and the up, active, busy and pending-check flags. Failure reports name the epoch
 * they belong to, and any newer epoch number makes them stale. The MutableStateFlow fields are
 * written here while their asStateFlow views are handed out for reading.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.LinkedHashSet;
import kotlin.Result;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Single source of truth for tunnel state.
 *
 * Raw facts (service alive, OS VPN interface present, vpn phase, ...) and the
 * current epoch are reduced by recomputeState() into the published TunnelState.
 *
 * Monotonic epoch numbers let stale failure callbacks be ignored.
 */
public final class VpnTunnelStateManager {

    // -------------------------------------------------------------------------
    // Internal state
    // -------------------------------------------------------------------------

    public static volatile boolean initialized;
    public static volatile Context appContext;
    public static NetworkObserver vpnNetworkCallback;

    /**
     * Set by failEpoch2() for the failed epoch; recomputeState() reads it to
     * publish Failed(reason) while that Down epoch is current.
     */
    public static PendingFailure pendingFailure;

    // Interface revision: bumped on every split-tunnel change.
    // Rebuild token: bumped by requestRebuild().
    // Both are carried by Up epochs.
    public static int interfaceRevision;
    public static int rebuildToken;

    public static final VpnTunnelStateManager INSTANCE = new VpnTunnelStateManager();
    /**
     * Guards factsState, pendingFailure, interfaceRevision, rebuildToken and activeNetworks in the
     * mutators shown, and recomputeState relies on its callers holding it.
     */
    public static final Object stateLock = new Object();
    /** The same lock under the name AppDependencies uses. */
    public static final Object lock = stateLock;
    /**
     * incrementAndGet hands out 1 first, so the initial Down epoch 0 is never issued again.
     */
    public static final AtomicLong epochCounter = new AtomicLong(0L);

    public static final MutableStateFlow<EpochState> epochState =
            StateFlowKt.MutableStateFlow(new DownState(0L, "initial"));
    public static final StateFlow<EpochState> epochStateFlow =
            FlowKt.asStateFlow(epochState);

    // Raw facts; never mutated, replaced via Facts.copy().
    public static Facts factsState =
            new Facts(false, false, false, VpnPhase.Idle, false);

    // Mutable backing + public read-only views.
    public static final MutableStateFlow<Boolean> serviceAlive =
            StateFlowKt.MutableStateFlow(false);
    public static final StateFlow<Boolean> serviceAliveFlow =
            FlowKt.asStateFlow(serviceAlive);

    public static final MutableStateFlow<VpnPhase> teardownState =
            StateFlowKt.MutableStateFlow(VpnPhase.Idle);
    public static final StateFlow<VpnPhase> teardownStateFlow =
            FlowKt.asStateFlow(teardownState);

    public static final MutableStateFlow<TunnelState> tunnelState =
            StateFlowKt.MutableStateFlow(Idle.INSTANCE);
    public static final StateFlow<TunnelState> tunnelStateFlow =
            FlowKt.asStateFlow(tunnelState);

    public static final MutableStateFlow<Boolean> upFlag =
            StateFlowKt.MutableStateFlow(false);
    public static final StateFlow<Boolean> upFlagFlow =
            FlowKt.asStateFlow(upFlag);

    public static final MutableStateFlow<Boolean> activeFlag =
            StateFlowKt.MutableStateFlow(false);
    public static final StateFlow<Boolean> activeFlagFlow =
            FlowKt.asStateFlow(activeFlag);

    public static final MutableStateFlow<Boolean> busyFlag =
            StateFlowKt.MutableStateFlow(false);
    public static final StateFlow<Boolean> busyFlagFlow =
            FlowKt.asStateFlow(busyFlag);

    public static final MutableStateFlow<ByteCounters> connectionCounts =
            StateFlowKt.MutableStateFlow(new ByteCounters(0L, 0L, 0L));
    public static final StateFlow<ByteCounters> connectionCountsFlow =
            FlowKt.asStateFlow(connectionCounts);
    /**
     * A second read-only view of the same connectionCounts flow, so both views show the same
     * value.
     */
    public static final StateFlow<ByteCounters> connectionCountsView =
            FlowKt.asStateFlow(connectionCounts);

    /**
     * Reset to (false, false) whenever recomputeState lands on Idle or Failed.
     */
    public static final MutableStateFlow<ProbeFlags> pendingCheck =
            StateFlowKt.MutableStateFlow(new ProbeFlags(false, false));
    public static final StateFlow<ProbeFlags> pendingCheckFlow =
            FlowKt.asStateFlow(pendingCheck);

    public static final MutableStateFlow<Object> probeResult =
            StateFlowKt.MutableStateFlow(null);
    public static final StateFlow<Object> probeResultFlow =
            FlowKt.asStateFlow(probeResult);

    public static final MutableStateFlow<ConnectionError> failureSignal =
            StateFlowKt.MutableStateFlow(null);
    public static final StateFlow<ConnectionError> failureSignalFlow =
            FlowKt.asStateFlow(failureSignal);

    public static final MutableStateFlow<SelectedLocation> locationMode =
            StateFlowKt.MutableStateFlow(AutoLocation.INSTANCE);
    public static final StateFlow<SelectedLocation> locationModeFlow =
            FlowKt.asStateFlow(locationMode);
    /** The location selection under the name AppDependencies uses. */
    public static final MutableStateFlow<SelectedLocation> locationState = locationMode;

    public static final PaintWrapper stateMachine = new PaintWrapper(
            new StartAttemptCheck(1),
            new DelayedCheck(2, null),
            message -> { DebugLog.record(message); return Unit.INSTANCE; }
    );

    /**
     * Set semantics make a repeated add, or the removal of an unknown network, harmless; the
     * interface counts as present while the set holds any network.
     */
    public static final LinkedHashSet<Network> activeNetworks = new LinkedHashSet<>();

    // -------------------------------------------------------------------------
    // Raw facts
    // -------------------------------------------------------------------------

    public static void onVpnInterfaceChanged(boolean present) {
        // Does nothing when the flag is unchanged, and neither locks nor recomputes, so callers
        // must hold stateLock and call recomputeState afterwards, as both callers here do.
        Facts facts = factsState;
        if (facts.vpnInterface == present) return;
        factsState = Facts.copy(facts, false, false, present, null, false, 27);
        DebugLog.record("facts: OS VPN interface " + (present ? "present" : "absent"));
    }

    /**
     * Checks whether the OS still reports any VPN network; if not (or if the
     * check fails), the tracked networks are dropped and the interface is marked absent.
     */
    public static void syncVpnInterface(Context context) {
        // Without a ConnectivityManager, the method returns without touching state.
        ConnectivityManager connectivityManager = context.getApplicationContext().getSystemService(ConnectivityManager.class);
        if (connectivityManager != null) {
            Object result;
            try {
                boolean vpnPresent = false;
                // The scan runs outside the lock; only the clearing branch below takes it.
                for (Network network : connectivityManager.getAllNetworks()) {
                    NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                    if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                        vpnPresent = true;
                        break;
                    }
                }
                result = vpnPresent;
            } catch (Throwable e) {
                result = new Result.Failure(e);
            }
            // This check can only mark the interface absent: when a VPN transport is found,
            // tracked networks and facts are left as they are.
            if (!(Boolean) (result instanceof Result.Failure ? Boolean.FALSE : result)) {
                synchronized (stateLock) {
                    activeNetworks.clear();
                    onVpnInterfaceChanged(false);
                    recomputeState();
                }
            }
        }
    }

    /** Startup check that the OS VPN interface is still there; see syncVpnInterface. */
    public static void checkVpnOnStartup(Context context) {
        syncVpnInterface(context);
    }

    /**
     * Recomputes even when alive is unchanged. When the service goes away, the phase is also
     * forced back to Idle and teardownState is republished, so a stale TearingDown phase cannot by
     * itself keep recomputeState on Stopped.
     */
    public static void onServiceAliveChanged(boolean alive) {
        synchronized (stateLock) {
            Facts facts = factsState;
            if (facts.serviceAlive != alive) {
                Facts updated = factsState = Facts.copy(facts, alive, false, false, null, false, 30);
                if (!alive) {
                    factsState = Facts.copy(updated, false, false, false, VpnPhase.Idle, false, 21);
                    teardownState.setValue(VpnPhase.Idle);
                }
                serviceAlive.setValue(alive);
                DebugLog.record("facts: service " + (alive ? "alive" : "gone"));
            }
            recomputeState();
        }
    }

    /**
     * Network connectivity change entry point: tracks the VPN networks the OS
     * reports and marks the interface present while any remain.
     */
    public static void onNetworkChanged(Network network, boolean available) {
        // Example: with two VPN networks tracked, losing one leaves the interface present; losing
        // the second marks it absent.
        synchronized (stateLock) {
            if (available) {
                activeNetworks.add(network);
            } else {
                activeNetworks.remove(network);
            }
            onVpnInterfaceChanged(!activeNetworks.isEmpty());
            recomputeState();
        }
    }

    // -------------------------------------------------------------------------
    // Epoch management
    // -------------------------------------------------------------------------

    /**
     * Marks the given epoch as failed. Ignored if a newer epoch has superseded it.
     */
    public static void failEpoch2(long epoch, Object error, String reason) {
        // Example: a report for epoch 5 arriving after intentUp issued epoch 6 is logged and
        // dropped, but recomputeState still runs.
        synchronized (stateLock) {
            if (epochState.getValue().getEpoch() != epoch) {
                DebugLog.record("failEpoch(" + epoch + ") ignored — superseded");
            } else {
                pendingFailure = new PendingFailure(epoch, reason);
                // The Down state reuses the failed epoch number instead of drawing a new one, so
                // pendingFailure.forEpoch matches it and recomputeState can publish Failed.
                epochState.setValue(new DownState(epoch, "failed: " + reason));
                // Forward the classified error so the store can show a banner;
                // a timeout clears it, other types are ignored.
                final ConnectionError failure;
                if (error instanceof ConnectionError) failure = (ConnectionError) error;
                else failure = null;
                if (failure != null)
                    failureSignal.setValue(failure instanceof TimeoutError ? null : failure);
                DebugLog.record("epoch " + epoch + " failed: " + reason);
            }
            recomputeState();
        }
    }

    /**
     * Runs without stateLock. A null profile skips only the log line, and probeResult is cleared
     * either way.
     */
    public static void probeSucceeded(String egressProfile) {
        if (egressProfile != null) {
            DebugLog.record("probe OK (egress=" + egressProfile + ")");
        }
        probeResult.setValue(null);
    }

    // -------------------------------------------------------------------------
    // Reducer
    // -------------------------------------------------------------------------

    /** Derives the published TunnelState and flags from the epoch and raw facts. Caller holds stateLock. */
    public static void recomputeState() {
        // Precedence: transitionBusy beats any epoch. A Connected epoch yields Connecting only
        // when prepared with phase Idle, else Reconnecting. A Down epoch yields Stopped for
        // TearingDown, prepared, or interface plus live service; otherwise Failed if the pending
        // failure names this very epoch, else Idle.
        EpochState ep = epochState.getValue();
        Facts f = factsState;
        PendingFailure pf = pendingFailure;
        VpnPhase phase = f.vpnPhase;
        boolean prepared = f.prepared;
        final TunnelState next;
        if (f.transitionBusy) {
            next = Disconnecting.INSTANCE;
        } else if (ep instanceof ConnectedState) {
            if (prepared && phase == VpnPhase.Idle) next = Connecting.INSTANCE;
            else next = Reconnecting.INSTANCE;
        } else if (ep instanceof DownState) {
            if (phase == VpnPhase.TearingDown || prepared || (f.vpnInterface && f.serviceAlive)) {
                next = Stopped.INSTANCE;
            } else if (pf != null && pf.forEpoch == ((DownState) ep).epoch) {
                next = new Failed(pf.reason);
            } else {
                next = Idle.INSTANCE;
            }
        } else {
            // Any EpochState other than the two handled kinds throws.
            throw new kotlin.NoWhenBranchMatchedException();
        }
        TunnelState oldStatus = tunnelState.getValue();
        // Only real changes are logged, and MutableStateFlow ignores an update equal to its
        // current value.
        if (!java.util.Objects.equals(oldStatus, next))
            DebugLog.record("state: " + oldStatus + " → " + next);
        tunnelState.setValue(next);
        upFlag.setValue(next instanceof Connecting);
        activeFlag.setValue(next instanceof Reconnecting || next instanceof Disconnecting);
        // Stopped counts as busy but neither up nor active; Idle, Connecting and Failed clear the
        // busy flag.
        if (next instanceof Reconnecting || next instanceof Disconnecting || next instanceof Stopped) {
            busyFlag.setValue(true);
        } else {
            busyFlag.setValue(false);
        }
        if (next instanceof Idle || next instanceof Failed) {
            pendingCheck.setValue(new ProbeFlags(false, false));
        }
    }

    /** recomputeState under the name AppDependencies uses. Caller holds stateLock. */
    public static void refresh() {
        recomputeState();
    }

    // -------------------------------------------------------------------------
    // Intents
    // -------------------------------------------------------------------------

    /** Transition to Disconnected. */
    public static void intentDown(String reason) {
        // The fresh epoch number makes any failure report for the previous epoch stale;
        // pendingFailure stays set but can no longer match.
        synchronized (stateLock) {
            factsState = Facts.copy(factsState, false, false, false, null, false, 15);
            epochState.setValue(new DownState(epochCounter.incrementAndGet(), reason));
            probeResult.setValue(null);
            failureSignal.setValue(null);
            DebugLog.record("intent → Down(" + epochState.getValue().getEpoch() + ") [" + reason + "]");
            recomputeState();
        }
    }

    /**
     * While Connected, bumps the rebuild token and issues a new Up epoch carrying it.
     */
    public static void requestRebuild(String reason) {
        // Outside a Connected epoch, the token is not bumped and only recomputeState runs; the
        // first rebuild carries token 1 because the increment comes first.
        synchronized (stateLock) {
            EpochState ep = epochState.getValue();
            if (ep instanceof ConnectedState) {
                ConnectedState cep = (ConnectedState) ep;
                rebuildToken++;
                probeResult.setValue(null);
                epochState.setValue(ConnectedState.copy(cep,
                        epochCounter.incrementAndGet(),
                        "rebuild:" + reason,
                        null, 0, rebuildToken, 12));
                DebugLog.record("rebuild requested [" + reason + "] token=" + rebuildToken);
            }
            recomputeState();
        }
    }

    /** Transition to Connected. Freezes current location, interface revision and rebuild token. */
    public static void intentUp(String reason) {
        // Clears both signals and pendingFailure before the new epoch is set, so no earlier error
        // is shown against it. Location, revision and token are read at this moment; later changes
        // reach the tunnel only through a new epoch from selectLocation, requestRebuild or
        // SplitTunnelRevisionUpdater.
        synchronized (stateLock) {
            failureSignal.setValue(null);
            probeResult.setValue(null);
            pendingFailure = null;
            factsState = Facts.copy(factsState, false, false, false, null, false, 15);
            epochState.setValue(new ConnectedState(
                    epochCounter.incrementAndGet(), reason,
                    locationMode.getValue(),
                    interfaceRevision,
                    rebuildToken));
            DebugLog.record("intent → Up(" + epochState.getValue().getEpoch() + ") [" + reason + "]");
            recomputeState();
        }
    }

    /**
     * Re-selecting the current location changes nothing but still recomputes; a new selection is
     * stored in preferences even when no tunnel is up.
     */
    public static void selectLocation(SelectedLocation selection, String reason) {
        synchronized (stateLock) {
            if (!java.util.Objects.equals(locationMode.getValue(), selection)) {
                locationMode.setValue(selection);
                SharedPreferences.Editor edit = AppDependencies.getAppConfigStore().prefs.edit();
                // auto_location_mode is true only for AutoLocation, and last_selected_location is
                // written only for a NamedLocation, so switching to auto keeps the last name
                // stored.
                edit.putBoolean("auto_location_mode", selection instanceof AutoLocation);
                if (selection instanceof NamedLocation)
                    edit.putString("last_selected_location", ((NamedLocation) selection).name);
                edit.apply();
                String description;
                if (selection.equals(AutoLocation.INSTANCE)) {
                    description = "auto";
                } else {
                    // A selection of neither kind throws here, after locationMode and the
                    // preferences have already been updated.
                    if (!(selection instanceof NamedLocation)) throw new kotlin.NoWhenBranchMatchedException();
                    description = ((NamedLocation) selection).name;
                }
                DebugLog.record("selection → " + description + " [" + reason + "]");
                // A live tunnel gets a fresh Up epoch carrying the new selection.
                EpochState ep = epochState.getValue();
                if (ep instanceof ConnectedState) {
                    ConnectedState cep = (ConnectedState) ep;
                    // Failure state is cleared the same way intentUp clears it before issuing its
                    // epoch.
                    failureSignal.setValue(null);
                    probeResult.setValue(null);
                    pendingFailure = null;
                    epochState.setValue(ConnectedState.copy(cep,
                            epochCounter.incrementAndGet(),
                            "selection:" + reason,
                            selection, 0, 0, 24));
                }
            }
            recomputeState();
        }
    }
}
