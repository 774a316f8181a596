/*
 * Turns up/down events into tunnel actions for one connection: a down event tears the tunnel down,
 * and a connected event either keeps or swaps the running tunnel or runs a timed
 * provision-then-start loop, reporting the final failure to a failure handler. These methods cast
 * the seven fields to the types the first constructor stores, so they apply only to instances
 * built with that constructor; the second constructor fills the same fields with work-runner
 * objects. activeTargetOrTags remembers the last target that came up. Every state change goes
 * through setState, and every teardown goes through tearDown.
 */
package unnamed

import android.content.Context
import androidx.work.Configuration
import androidx.work.impl.WorkDatabase
import androidx.work.impl.foreground.ForegroundProcessor
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import com.rendania.vpn.domain.model.ServerConfig
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Drives the VPN connection. It reacts to up/down changes, provisions a server and brings
 * the tunnel up, with up to three attempts for each step.
 *
 * The second constructor stores a worker's setup arguments in the same fields.
 */
class ConnectionController {
    @JvmField val tunnelOrSettings: Any
    @JvmField val stateListenerOrTaskRunner: Any
    @JvmField val failureHandlerOrTracker: Any
    @JvmField val retryCheckOrDatabase: Any
    @JvmField val loggerOrRecord: Any
    /**
     * Holds the target of the last successful bring-up or interface swap, and stays null until one
     * succeeds; with the second constructor it holds the tag list instead.
     */
    @JvmField var activeTargetOrTags: Any? = null
    /**
     * Holds the last state published through setState, starting at Idle; the second constructor
     * stores the application context here.
     */
    @JvmField var stateOrAppContext: Any

    constructor(
        tunnel: TunnelController,
        stateListener: (VpnState, Boolean) -> Unit,
        failureHandler: SessionFailureHandler,
        shouldRetry: () -> Boolean,
        log: (String) -> Unit,
    ) {
        tunnelOrSettings = tunnel
        stateListenerOrTaskRunner = stateListener
        failureHandlerOrTracker = failureHandler
        retryCheckOrDatabase = shouldRetry
        loggerOrRecord = log
        stateOrAppContext = VpnState.Idle
    }

    constructor(
        context: Context,
        settings: Configuration,
        taskRunner: TaskExecutor,
        tracker: ForegroundProcessor,
        database: WorkDatabase,
        record: WorkSpec,
        tags: ArrayList<String>,
    ) {
        tunnelOrSettings = settings
        stateListenerOrTaskRunner = taskRunner
        failureHandlerOrTracker = tracker
        retryCheckOrDatabase = database
        loggerOrRecord = record
        activeTargetOrTags = tags
        // Keeps the application-wide context rather than the context passed in.
        val applicationContext: Context = context.applicationContext
        stateOrAppContext = applicationContext
    }

    suspend fun onEvent(event: EpochState) {
        when (event) {
            is DownState -> {
                // Nothing requested and no tunnel up: already clean.
                if ((activeTargetOrTags as ConnectedState?) == null &&
                    !(tunnelOrSettings as TunnelController).isUp()
                ) {
                    setState(VpnState.Idle)
                    return
                }
                (loggerOrRecord as (String) -> Unit).invoke("down(${event.epoch}): ${event.reason}")
                tearDown()
            }
            is ConnectedState -> connectWithTimeout(event)
        }
    }

    /**
     * Keeps an already-up tunnel for the same target, swaps only the interface when just its
     * revision changed, and otherwise provisions and brings up within 40 seconds.
     */
    suspend fun connectWithTimeout(target: ConnectedState) {
        val log = loggerOrRecord as (String) -> Unit
        val current = activeTargetOrTags as ConnectedState?
        if (current != null && (tunnelOrSettings as TunnelController).isUp()) {
            // If the location, revision and rebuild token all match, the running tunnel already
            // fits, so nothing changes and no state is published.
            if (current.location == target.location &&
                current.interfaceRevision == target.interfaceRevision &&
                current.rebuildToken == target.rebuildToken
            ) {
                return
            }

            if (current.location == target.location &&
                current.rebuildToken == target.rebuildToken &&
                current.interfaceRevision != target.interfaceRevision
            ) {
                log.invoke("up(${target.epoch}): interface swap rev ${current.interfaceRevision}→${target.interfaceRevision}")
                // Running under NonCancellable stops a cancelled caller from interrupting the swap
                // halfway; any exception only yields false.
                val swapped = withContext(NonCancellable) {
                    runCatching { (tunnelOrSettings as TunnelController).swapInterface() }.isSuccess
                }
                if (swapped) {
                    activeTargetOrTags = target
                    // Re-publishes the stored state so the listener gets the fresh up flag for the
                    // new target.
                    setState(stateOrAppContext as VpnState)
                    return
                }
                // After a failed swap, control falls through to the full provision path. A changed
                // location or rebuild token reaches that path directly, with the tunnel still up.
                tearDown()
            }
        }

        val locationName = when (val location = target.location) {
            AutoLocation -> "auto"
            is NamedLocation -> location.name
        }
        log.invoke("up(${target.epoch}): ${target.reason} → $locationName")
        val outcome = withTimeoutOrNull(40000L) {
            // The wrapper keeps success distinct from a timeout: provisionAndBringUp returns null
            // on success, and a bare null from withTimeoutOrNull would look like a timeout. So a
            // null outcome here only means the 40000 ms limit ran out.
            BringUpOutcome(provisionAndBringUp(target))
        }
        val failure = if (outcome == null) {
            ConnectFailure("Connection timed out", false, null)
        } else {
            // A null failure inside the outcome means the tunnel came up, so nothing is reported.
            outcome.failure ?: return
        }
        // On a timeout or final failure, the tunnel is torn down before the handler hears of the
        // failed session for this epoch.
        tearDown()
        (failureHandlerOrTracker as SessionFailureHandler).onSessionFailed(target.epoch, failure.message, failure.detail)
    }

    /** Returns null once the tunnel is up, or the failure after the last attempt. */
    suspend fun provisionAndBringUp(target: ConnectedState): ConnectFailure? {
        val shouldRetry = retryCheckOrDatabase as () -> Boolean
        val log = loggerOrRecord as (String) -> Unit
        val tunnel = tunnelOrSettings as TunnelController
        // One counter covers both steps, so at most three passes run in total. For example, a
        // provision failure on pass 1 and a start failure on pass 2 leave one more pass.
        var attempt = 0

        while (true) {
            attempt++
            coroutineContext.ensureActive()
            setState(VpnState.Provisioning)
            val config: ServerConfig = when (val provisioned = requestProvision(target.location)) {
                is Provisioned -> provisioned.config
                is ConnectFailure -> {
                    coroutineContext.ensureActive()
                    // Retries only a retryable failure, only before the third pass, and only while
                    // shouldRetry agrees; otherwise the provision failure is returned unchanged.
                    if (provisioned.retryable && attempt < 3 && (shouldRetry.invoke() as Boolean)) {
                        log.invoke("provision failed ($attempt/3): ${provisioned.message} — retrying")
                        // Waits 800 ms after the first failed pass and 2000 ms after the second.
                        delay(
                            when (attempt) {
                                1 -> 800L
                                2 -> 2000L
                                else -> 4000L
                            }
                        )
                        continue
                    }
                    return provisioned
                }
            }

            coroutineContext.ensureActive()
            // Removes any tunnel that is still up, such as one left from a changed target, before
            // the new one starts.
            if (tunnel.isUp()) {
                tearDown()
            }

            coroutineContext.ensureActive()
            setState(VpnState.BringingUp)
            val bringUpError: Throwable? = try {
                tunnel.startTunnel(config)
                null
            } catch (e: CancellationException) {
                tunnel.forceClose()
                throw e
            } catch (e: Throwable) {
                e
            }

            if (bringUpError == null) {
                activeTargetOrTags = target
                setState(VpnState.Idle)
                // An error from onSettled is only logged; the connection still counts as up and
                // null is returned.
                val settleError = runCatching { tunnel.onSettled.invoke(config) }.exceptionOrNull()
                if (settleError != null) {
                    log.invoke("onSettled threw: ${settleError.message}")
                }
                return null
            }

            // Each failed start is torn down before the next pass or before the failure is
            // returned.
            tearDown()
            if (attempt < 3 && (shouldRetry.invoke() as Boolean)) {
                log.invoke("bringUp failed ($attempt/3): ${bringUpError.message} — retrying")
                delay(
                    when (attempt) {
                        1 -> 800L
                        2 -> 2000L
                        else -> 4000L
                    }
                )
                continue
            }
            // The final start failure is non-retryable and uses the error's message when there is
            // one.
            return ConnectFailure(bringUpError.message ?: "Could not start the VPN", false, null)
        }
    }

    /** Any error other than cancellation becomes a retryable failure. */
    suspend fun requestProvision(location: SelectedLocation): ProvisionResult =
        try {
            ProviderHelper.provisionServer(location)
        } catch (e: CancellationException) {
            // Rethrowing keeps cancellation, including the connect timeout, from becoming a
            // retryable failure.
            throw e
        } catch (e: Throwable) {
            ConnectFailure(e.message ?: "Could not reach the server", true, null)
        }

    /**
     * Records the state, then passes the listener both the state and whether the tunnel is up at
     * this moment.
     */
    fun setState(state: VpnState) {
        stateOrAppContext = state
        (stateListenerOrTaskRunner as (VpnState, Boolean) -> Unit).invoke(state, (tunnelOrSettings as TunnelController).isUp())
    }

    /** Runs the teardown even when the caller is being cancelled. */
    suspend fun tearDown() {
        @Suppress("UNCHECKED_CAST")
        withContext(NonCancellable, ReconcileSuspendLambda(this, null, 1) as suspend CoroutineScope.() -> Unit)
    }
}
