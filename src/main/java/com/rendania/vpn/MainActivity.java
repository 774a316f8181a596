/*
 * Hosts the app's Compose screen and ties app-wide setup to the activity lifecycle. onCreate makes
 * the window draw edge to edge with light bar icons, applies the theme, and initializes
 * AppDependencies. It then enqueues a unique 30-minute periodic subscription sync that needs a
 * connected network, attaches the Compose content, and on API 33 and later asks for the
 * notification permission. onStart registers a callback for internet-capable networks and onStop
 * removes it, with callbackRegistered keeping the two in step. onResume completes any waiter held
 * in CallbackRegistry.pending, which AppleRedirectActivity also completes.
 */
package com.rendania.vpn;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.rendania.vpn.work.SubscriptionSyncWorker;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.NetworkRequestCompat;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CompletableDeferred;
import unnamed.ActivityCallback;
import unnamed.ApiExceptionFactory;
import unnamed.AppDependencies;
import unnamed.AuthViewModel;
import unnamed.CallbackRegistry;
import unnamed.ContentLambda;
import unnamed.DurationConfig;
import unnamed.LocaleContextWrapper;
import unnamed.NetworkCallbackImpl;
import unnamed.Results;
import unnamed.VpnTunnelStateManager;
import unnamed.VpnViewModel;
import unnamed.ComposableLambdaImpl;
import unnamed.ComposeView;

public final class MainActivity extends ComponentActivity {
    public static final int $stable;
    /** Set once onCreate has enqueued the sync; onResume checks it. */
    public ApiExceptionFactory createdMarker;
    public final ActivityResultLauncher permissionLauncher;
    /**
     * True only between a successful registerNetworkCallback in onStart and the unregister in
     * onStop.
     */
    public boolean callbackRegistered;
    public AuthViewModel authViewModel;
    public VpnViewModel vpnViewModel;
    /**
     * One instance for the activity's whole life, because unregisterNetworkCallback has to receive
     * the same object that registerNetworkCallback got.
     */
    public final NetworkCallbackImpl networkCallback;
    public final ActivityResultLauncher serviceLauncher;

    static {
        $stable = 0;
    }

    /**
     * Both launchers are registered while the activity is being constructed because
     * registerForActivityResult throws if it is called once the activity has reached STARTED.
     */
    public MainActivity() {
        ActivityResultContract permissionContract = new ActivityResultContracts.RequestPermission();
        ActivityCallback permissionCallback = new ActivityCallback(this, 0);
        permissionLauncher = registerForActivityResult(permissionContract, permissionCallback);
        networkCallback = new NetworkCallbackImpl(this, 1);
        ActivityResultContract serviceContract = new ActivityResultContracts.StartActivityForResult();
        ActivityCallback serviceCallback = new ActivityCallback(this, 1);
        serviceLauncher = registerForActivityResult(serviceContract, serviceCallback);
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // The context passed to super is the one LocaleContextWrapper.wrap returns, so this
        // activity's resource lookups go through it; RendaNiaApp wraps its own base context the
        // same way.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Lets content draw behind the status and navigation bars, so handling insets is left to
        // the content.
        WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
        Window window = this.getWindow();
        View decorView = this.getWindow().getDecorView();

        WindowInsetsControllerCompat insetsController;
        if (Build.VERSION.SDK_INT >= 35) {
            insetsController = new WindowInsetsControllerCompat(window, decorView);
        } else if (Build.VERSION.SDK_INT >= 30) {
            insetsController = new WindowInsetsControllerCompat(window, decorView);
        } else {
            insetsController = new WindowInsetsControllerCompat(window, decorView);
        }

        // Passing false to both calls selects light icons on the status and navigation bars.
        insetsController.setAppearanceLightStatusBars(false);
        insetsController.setAppearanceLightNavigationBars(false);
        // The theme is set before super.onCreate so that views created from here on use it.
        this.setTheme(R.style.Theme_RendaNia);
        super.onCreate(savedInstanceState);

        // RendaNiaApp.onCreate also calls this with the same application, so a repeated call has
        // to be tolerated.
        AppDependencies.initialize(this.getApplicationContext());

        WorkManagerImpl workManager = WorkManagerImpl.getInstance(this.getApplicationContext());
        TimeUnit timeUnit = TimeUnit.MINUTES;
        long interval = 30L;

        PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(SubscriptionSyncWorker.class, interval, timeUnit);
        // The builder's WorkSpec is edited in place, so every field set on it below is carried
        // into builder.build().
        WorkSpec workSpec = builder.getWorkSpec$work_runtime_release();

        // 30 × 60,000 gives 1,800,000 ms, the 30-minute repeat interval.
        workSpec.intervalDuration = interval * 60000L;
        // Called with 1,800,000, MIN_PERIODIC_FLEX_MILLIS (300,000: 5 minutes) and 1,800,000 ms.
        workSpec.flexDuration = RangesKt.coerceIn(interval * 60000L,
                PeriodicWorkRequest.MIN_PERIODIC_FLEX_MILLIS, interval * 60000L);
        // The coerceIn call above returns 1,800,000, so the flex window covers the whole period
        // and each run may fall anywhere within its 30 minutes.
        LinkedHashSet triggerSet = new LinkedHashSet<>();
        NetworkRequestCompat networkRequest = new NetworkRequestCompat(null);
        Set triggers = CollectionsKt.toSet(triggerSet);
        // The only requirement is a connected network: the four boolean flags are false, the two
        // -1 values and the empty trigger set add no content-URI triggers, and
        // NetworkRequestCompat(null) carries no explicit NetworkRequest.
        workSpec.constraints = new Constraints(
                networkRequest, NetworkType.CONNECTED,
                false, false, false, false, -1L, -1L, triggers
        );

        // The delay is given in minutes and converted to milliseconds on the next line; for
        // example, 15 minutes becomes 900,000 ms.
        long initialDelay = DurationConfig.instance.initialDelayMinutes();

        workSpec.initialDelay = timeUnit.toMillis(initialDelay);
        // remaining is how far the current time can grow before it passes Long.MAX_VALUE, so any
        // delay reaching it would overflow now + delay.
        long remaining = Long.MAX_VALUE - System.currentTimeMillis();
        long delayMillis = workSpec.initialDelay;

        // With a delay this large onCreate throws here, so no work is enqueued,
        // createdMarker stays null and no content is set.
        if (remaining <= delayMillis) {
            throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!");
        }

        // Marks backoff as explicitly set on the builder, alongside the policy and delay written
        // straight to the WorkSpec.
        builder.setBackoffCriteriaSet$work_runtime_release(true);
        workSpec.backoffPolicy = BackoffPolicy.EXPONENTIAL;
        // Exponential backoff; 300,000 ms is 5 minutes, MIN_BACKOFF_MILLIS 10 seconds and
        // MAX_BACKOFF_MILLIS 5 hours.
        workSpec.backoffDelayDuration = RangesKt.coerceIn(300000L,
                WorkRequest.MIN_BACKOFF_MILLIS, WorkRequest.MAX_BACKOFF_MILLIS);

        // The coerceIn call above leaves 300,000 unchanged because it lies between the bounds, so
        // retries start 5 minutes apart and grow exponentially up to MAX_BACKOFF_MILLIS.
        List requests = Collections.singletonList(builder.build());
        // Unique work named subscription_sync with KEEP: if work under that name is still pending
        // or running, this request is dropped, so a recreated activity does not restart the
        // schedule.
        new WorkContinuationImpl(
                workManager, "subscription_sync", ExistingWorkPolicy.KEEP,
                requests
        ).enqueue();
        this.createdMarker = new ApiExceptionFactory(3);

        this.serviceLauncher.getClass();
        ContentLambda content = new ContentLambda(this, 0);

        ComposableLambdaImpl composable = new ComposableLambdaImpl(567515253, content, true);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Looks at the first child of android.R.id.content, where setContentView places the root
        // view.
        View existingView = ((ViewGroup) this.getWindow()
                .getDecorView()
                .findViewById(android.R.id.content))
                .getChildAt(0);
        ComposeView composeView;
        if (existingView instanceof ComposeView) {
            composeView = (ComposeView) existingView;
        } else {
            composeView = null;
        }

        // Reuse the compose host already attached to the content view, if any.
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(composable);
        } else {
            composeView = new ComposeView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(composable);
            View rootView = this.getWindow().getDecorView();

            // The three owners are tagged on the decor view before setContentView attaches the
            // ComposeView, because composition looks them up in the view tree when it attaches; a
            // tag is set only where no owner is already found.
            if (ViewTreeLifecycleOwner.get(rootView) == null) {
                rootView.setTag(R.id.view_tree_lifecycle_owner, this);
            }

            if (ViewTreeViewModelStoreOwner.get(rootView) == null) {
                rootView.setTag(R.id.view_tree_view_model_store_owner, this);
            }

            if (ViewTreeSavedStateRegistryOwner.get(rootView) == null) {
                rootView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }

            this.setContentView(composeView, layoutParams);
        }
        // The VPN's foreground notification shows only with the notification permission from API 33
        // on; the contract answers at once when it is already granted.
        if (Build.VERSION.SDK_INT >= 33) {
            this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // createdMarker is null only when onCreate threw before the enqueue.
        if (this.createdMarker != null) {
            this.serviceLauncher.getClass();
        }

        // AppleRedirectActivity.onCreate does the same, so either path can resume the waiter held
        // in CallbackRegistry.pending.
        CompletableDeferred callback = CallbackRegistry.pending;
        if (callback != null) {
            // complete returns false and changes nothing once the deferred is already complete, so
            // it is harmless for both paths to call it.
            callback.complete(Unit.INSTANCE);
        }
    }

    @Override
    public final void onStart() {
        Object registered;
        super.onStart();

        // Runs on every onStart, including each return of the activity to the foreground.
        VpnTunnelStateManager.checkVpnOnStartup(this.getApplicationContext());

        ConnectivityManager cm = null;
        Object systemService = this.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (systemService instanceof ConnectivityManager) {
            cm = (ConnectivityManager) systemService;
        }

        if (cm != null) {
            // Only networks that offer NET_CAPABILITY_INTERNET are reported to networkCallback.
            NetworkRequest request = (new NetworkRequest.Builder())
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build();

            // Any throwable is captured as a failed result instead of propagating, so a rejected
            // registration is logged and leaves callbackRegistered false.
            try {
                cm.registerNetworkCallback(request, this.networkCallback);
                registered = Unit.INSTANCE;
            } catch (Throwable thrown) {
                registered = kotlin.ResultKt.createFailure(thrown);
            }

            if (Results.exceptionOf(registered) == null) {
                this.callbackRegistered = true;
            }

            Throwable failure = Results.exceptionOf(registered);
            if (failure != null) {
                Log.w("MainActivity", "registerNetworkCallback failed", failure);
            }
        }
    }

    @Override
    public final void onStop() {
        // The flag stops onStop from unregistering a callback that onStart failed to register; it
        // is cleared even when unregister throws, so the next onStart registers afresh.
        if (this.callbackRegistered) {
            ConnectivityManager manager = null;
            Object systemService = this.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (systemService instanceof ConnectivityManager) {
                manager = (ConnectivityManager) systemService;
            }

            if (manager != null) {
                try {
                    manager.unregisterNetworkCallback(this.networkCallback);
                } catch (Throwable ignored) {
                }
            }

            this.callbackRegistered = false;
        }

        // super.onStop runs only after the callback has been removed.
        super.onStop();
    }

}
