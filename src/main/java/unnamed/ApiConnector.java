/*
 * Starts and stops a local proxy core on demand, with all state held in static fields.
 * ensureRunning, closeIfIdle and reset take lock, call startCore or stopCore, and notify listeners
 * only after leaving the synchronized block. A started core gets a 120-second idle check on the
 * scheduler. A failed start blocks further attempts for 15 seconds, while being offline refuses
 * without any backoff. The blocking native start and stop calls run on the cached executor through
 * runWithTimeout, so a hung core costs the caller at most that timeout.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;

import com.rendania.vpn.domain.model.ServerConfig;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.Socket;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import libv2ray.CoreController;

public final class ApiConnector {
    /**
     * Loopback SOCKS endpoints. startCore's readiness probe checks only port 10809.
     */
    public static final Proxy socks10809Proxy;
    public static final Proxy socks10808Proxy;
    public static volatile ApiTransport transport;
    /**
     * Together with verdictNanos = -1, Unknown means no verdict has been recorded. reset restores
     * both values.
     */
    public static volatile BlockVerdict verdict;
    public static volatile long verdictNanos;
    /**
     * Guards coreController, idleTimer and backoffUntilNanos. ensureRunning, closeIfIdle and reset
     * hold it while they call startCore or stopCore, which take no lock themselves.
     */
    public static final Object lock;
    public static CoreController coreController;
    /**
     * closeIfIdle closes the core only while this count is zero or below.
     */
    public static final AtomicInteger activeRequests;
    public static volatile long lastActivityNanos;
    public static ScheduledFuture idleTimer;
    public static volatile boolean stopping;
    /**
     * System.nanoTime deadline before which ensureRunning refuses to start a core. The value 0
     * means there is no backoff.
     */
    public static long backoffUntilNanos;
    /**
     * Copy-on-write, so notifyListeners iterates a snapshot even while subscribers are added or
     * removed.
     */
    public static final CopyOnWriteArrayList listeners;
    public static final ExecutorService executor;
    public static final ScheduledExecutorService scheduler;
    public static volatile Context appContext;
    public static final SyncLazy configProvider;
    public static final Object stateHolder;

    static {
        Proxy.Type type = Proxy.Type.SOCKS;
        socks10809Proxy = new Proxy(type, new InetSocketAddress("127.0.0.1", 10809));
        socks10808Proxy = new Proxy(type, new InetSocketAddress("127.0.0.1", 10808));
        transport = ApiTransport.Automatic;
        verdict = BlockVerdict.Unknown;
        verdictNanos = -1L;
        lock = new Object();
        activeRequests = new AtomicInteger(0);
        listeners = new CopyOnWriteArrayList();
        ThreadFactory threadFactory = new ConnectorThreadFactory(0);
        // The cached pool creates threads with factory variant 0, and the single scheduler thread
        // uses variant 1.
        executor = Executors.newCachedThreadPool(threadFactory);
        scheduler = Executors.newSingleThreadScheduledExecutor(new ConnectorThreadFactory(1));
        // Yields null while AppDependencies.vpnRepo is null, and startCore then returns false.
        configProvider = new SyncLazy(() -> AppDependencies.vpnRepo == null ? null : AppDependencies.vpnRepo.getServerConfigFlow().getValue());
        stateHolder = new Object();
    }

    /**
     * Returns true when a core is usable. If a core is already running, it only restarts the 120 s
     * idle deadline and sends no notification. Otherwise it refuses during backoff, without a
     * context, or when offline. A start that fails is torn down and sets a 15 s backoff: after a
     * failure at time t, every call before t+15 s returns false at once.
     */
    public static final boolean ensureRunning() {
        synchronized (lock) {
            CoreController current = coreController;
            if (current == null || !current.getIsRunning()) {
                long now = System.nanoTime();
                long backoff = backoffUntilNanos;
                if (now < backoff) {
                    return false;
                }
                Context ctx = appContext;
                if (ctx == null) {
                    Log.w("ApiConnector", "not initialised — cannot open connector");
                    return false;
                }
                ConnectivityManager connectivityManager = null;
                Object systemService = ctx.getSystemService("connectivity");
                if (systemService instanceof ConnectivityManager) {
                    connectivityManager = (ConnectivityManager) systemService;
                }
                boolean online = false;
                if (connectivityManager != null) {
                    Network network = connectivityManager.getActiveNetwork();
                    if (network != null) {
                        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                        if (networkCapabilities != null) {
                            online = networkCapabilities.hasCapability(12);
                        }
                    }
                }
                // Being offline sets no backoff, so the next call tries again as soon as a network
                // is available.
                if (!online) {
                    Log.i("ApiConnector", "device is offline — not a block, staying direct");
                    return false;
                }
                if (startCore(ctx)) {
                    backoffUntilNanos = 0L;
                    lastActivityNanos = System.nanoTime();
                    // Cancelling the old timer before replacing it keeps at most one idle check
                    // pending.
                    ScheduledFuture timer = idleTimer;
                    if (timer != null) {
                        timer.cancel(false);
                    }
                    idleTimer = scheduler.schedule(new ConnectorTask(2), 120000L, TimeUnit.MILLISECONDS);
                } else {
                    // startCore can return false with a controller already stored (the SOCKS probe
                    // failed), so stopping here clears it.
                    stopCore();
                    // 15,000,000,000 ns is the 15-second retry backoff.
                    backoffUntilNanos = System.nanoTime() + 15000000000L;
                    return false;
                }
            } else {
                // Already running: only push the idle deadline back
                ScheduledFuture timer = idleTimer;
                if (timer != null) {
                    timer.cancel(false);
                }
                idleTimer = scheduler.schedule(new ConnectorTask(2), 120000L, TimeUnit.MILLISECONDS);
                return true;
            }
        }
        // Runs outside the synchronized block, so listener code never executes while lock is held.
        notifyListeners();
        return true;
    }

    /**
     * Closes the core once no request is active and 120 s have passed since lastActivityNanos.
     * Otherwise it reschedules itself for the remaining time, with a minimum of 1 s. For example,
     * 30,000 ms idle gives a 90,000 ms delay, and 119,600 ms idle gives 400, raised to 1,000. With
     * requests still active after 200,000 ms, the negative remainder also becomes 1,000.
     */
    public static void closeIfIdle() {
        synchronized (lock) {
            if (coreController == null) {
                // With no core there is nothing to close or announce, so it only drops the stale
                // timer reference.
                idleTimer = null;
                return;
            }
            long idleMs = (System.nanoTime() - lastActivityNanos) / 1000000;
            if (activeRequests.get() <= 0 && idleMs >= 120000) {
                Log.i("ApiConnector", "connector idle " + idleMs + "ms — closing (verdict kept: " + verdict + ")");
                stopCore();
            } else {
                long delay = 120000 - idleMs;
                if (delay < 1000) {
                    delay = 1000;
                }
                idleTimer = scheduler.schedule(new ConnectorTask(3), delay, TimeUnit.MILLISECONDS);
                return;
            }
        }
        notifyListeners();
    }

    /**
     * Reads XrayController's controller, not this class's coreController. Any Throwable while
     * reading is reported as false.
     */
    public static final boolean isCoreRunning() {
        Object value;
        try {
            XrayController manager = XrayController.INSTANCE;
            CoreController core = XrayController.coreController;
            boolean running;
            if (core != null) {
                running = core.getIsRunning();
            } else {
                running = false;
            }
            value = running;
        } catch (Throwable failure) {
            value = new Result.Failure(failure);
        }
        if (value instanceof Result.Failure) {
            value = Boolean.FALSE;
        }
        return ((Boolean) value).booleanValue();
    }

    /**
     * Does nothing and notifies no one when the verdict is already Unknown and no core exists.
     * Otherwise it also clears the backoff, so the next ensureRunning may start a core
     * immediately.
     */
    public static void reset(String reason) {
        synchronized (lock) {
            if (verdict != BlockVerdict.Unknown || coreController != null) {
                Log.i("ApiConnector", "reset (" + reason + ")");
                stopCore();
                verdict = BlockVerdict.Unknown;
                verdictNanos = -1L;
                backoffUntilNanos = 0L;
            } else {
                return;
            }
        }
        notifyListeners();
    }

    /**
     * Called by the state-changing methods above once they have released lock.
     */
    public static final void notifyListeners() {
        for (ConnectorSubscriber subscriber : (CopyOnWriteArrayList<ConnectorSubscriber>) listeners) {
            try {
                subscriber.target.onConnectorChanged();
            } catch (Throwable ignored) {
                // a failing listener must not stop the others
            }
        }
    }

    /**
     * Returns null on timeout, on any exception, or when the block itself returns null, so callers
     * cannot tell these apart. Future.get wraps a thrown error, which is why the cause's message
     * is logged first. On timeout, cancel(true) interrupts the worker thread, and the block stops
     * only if it reacts to interruption.
     */
    public static final Object runWithTimeout(long timeoutMs, String label, Function0 block) {
        Future future = executor.submit(block::invoke);
        try {
            return future.get(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (TimeoutException timeoutException) {
            future.cancel(true);
            Log.w("ApiConnector", "connector " + label + " timed out after " + timeoutMs + "ms");
            return null;
        } catch (Exception e) {
            Throwable cause = e.getCause();
            String message = null;
            String causeMessage = cause != null ? cause.getMessage() : null;
            if (causeMessage != null) {
                message = causeMessage;
            } else {
                message = e.getMessage();
            }
            Log.w("ApiConnector", "connector " + label + " failed: " + message);
            return null;
        }
    }

    /**
     * Setting the current value again does nothing. The follow-up ConnectorTask runs on the
     * executor, so this method returns before that task runs.
     */
    public static void setTransport(ApiTransport transportMode) {
        if (transport == transportMode) {
            return;
        }
        transport = transportMode;
        Log.i("ApiConnector", "API transport set to " + transportMode);
        executor.execute(new ConnectorTask(1));
    }

    /**
     * Always stops any existing core first. Returns false when there is no config, when the config
     * cannot be built, when the start times out or yields null, or when port 10809 does not accept
     * within 2.5 s. In that last case the new controller stays stored, and the caller must call
     * stopCore, as ensureRunning does.
     */
    public static final boolean startCore(Context context) {
        stopCore();
        ServerConfig selectedServer = (ServerConfig) configProvider.getValue();
        if (selectedServer == null) {
            return false;
        }
        Object configResult;
        try {
            configResult = XrayConfigBuilder.buildXrayConfig(selectedServer);
        } catch (Throwable failure) {
            configResult = new Result.Failure(failure);
        }
        Throwable error = configResult instanceof Result.Failure ? ((Result.Failure) configResult).exception : null;
        if (error != null) {
            Log.e("ApiConnector", "could not build connector config: " + error.getMessage());
            return false;
        }
        String configJson = (String) configResult;
        // Cleared before each start. stopCore sets it again.
        stopping = false;
        CoreController controller = (CoreController) runWithTimeout(8000L, "start", () -> ConnectorCore.start(configJson));
        if (controller == null) {
            return false;
        }
        coreController = controller;
        Unit unit = Unit.INSTANCE;
        // Wait until the local SOCKS port accepts connections
        long deadline = System.nanoTime() + 2500000000L;
        // Each probe connects with a 200 ms timeout and pauses 100 ms after a failure, until the
        // 2.5 s deadline. A refused port fails quickly, giving about 25 probes, while probes that
        // wait the full 200 ms give about 8.
        while (System.nanoTime() < deadline) {
            Object probe;
            try {
                Socket socket = new Socket();
                try {
                    socket.connect(new InetSocketAddress("127.0.0.1", 10809), 200);
                } catch (Throwable connectError) {
                    // Closes the socket with the connect error attached, and the rethrow then
                    // counts as a failed probe in the outer catch.
                    kotlin.io.CloseableKt.closeFinally(socket, connectError);
                    throw connectError;
                }
                socket.close();
                probe = unit;
            } catch (Throwable probeError) {
                probe = new Result.Failure(probeError);
            }
            if (probe instanceof Result.Failure) {
                Object pause;
                try {
                    Thread.sleep(100L);
                    pause = unit;
                } catch (Throwable interrupted) {
                    pause = new Result.Failure(interrupted);
                }
                // An interrupted sleep ends polling early, and the method returns false.
                if (pause instanceof Result.Failure) {
                    break;
                }
            } else {
                Log.i("ApiConnector", "connector core up on 127.0.0.1:10809");
                return true;
            }
        }
        Log.w("ApiConnector", "connector core started but SOCKS 10809 never accepted");
        return false;
    }

    /**
     * Clears coreController before stopping, so other readers see no core during the stop, which
     * may take up to 3 s. The stop result, including a timeout, is ignored.
     */
    public static final void stopCore() {
        ScheduledFuture timer = idleTimer;
        if (timer != null) {
            timer.cancel(false);
        }
        idleTimer = null;
        CoreController current = coreController;
        if (current == null) {
            return;
        }
        coreController = null;
        stopping = true;
        runWithTimeout(3000L, "stop", () -> { ConnectorCore.stop(current); return Unit.INSTANCE; });
    }
}
