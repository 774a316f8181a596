package com.rendania.vpn;

import android.content.Context;
import android.net.ConnectivityManager;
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

import unnamed.ActivityCallback;
import unnamed.ApiExceptionFactory;
import unnamed.AppDependencies;
import unnamed.AuthViewModel;
import unnamed.ContentLambda;
import unnamed.DurationConfig;
import unnamed.FlowUtilsKt;
import unnamed.LocaleContextWrapper;
import unnamed.NetworkCallbackImpl;
import unnamed.TokenStore;
import unnamed.VpnTunnelStateManager;
import unnamed.VpnViewModel;
import unnamed.ao1;
import unnamed.bw0;
import unnamed.c;
import unnamed.c2;
import unnamed.e33;
import unnamed.f33;
import unnamed.fh0;
import unnamed.fz0;
import unnamed.g33;
import unnamed.g42;
import unnamed.h42;
import unnamed.h43;
import unnamed.j2;
import unnamed.jt;
import unnamed.kw2;
import unnamed.mz;
import unnamed.mz0;
import unnamed.pj;
import unnamed.pv;
import unnamed.qv;
import unnamed.ry0;
import unnamed.s11;
import unnamed.s43;
import unnamed.vk1;
import unnamed.vv;
import unnamed.ww;
import unnamed.xk1;
import unnamed.xx0;
import unnamed.z33;
import unnamed.zt1;

/**
 * Sets up the compose content and the periodic subscription sync on create, and keeps the network
 * callback registered only between onStart and onStop.
 */
public final class MainActivity extends pv {
    public static final int $stable;
    public ApiExceptionFactory launchState;
    public final j2 permissionLauncher;
    public boolean callbackRegistered;
    public AuthViewModel resultHolder;
    public VpnViewModel composeState;
    public final NetworkCallbackImpl networkCallback;
    public final j2 serviceLauncher;

    static {
        $stable = 0;
    }

    /**
     * Both launchers are created while the activity is constructed, so they exist before onCreate
     * or any later lifecycle callback runs.
     */
    public MainActivity() {
        c2 permissionContract = new c2(2);
        ActivityCallback permissionCallback = new ActivityCallback(this, 0);
        permissionLauncher = j(permissionCallback, permissionContract);
        networkCallback = new NetworkCallbackImpl(this, 1);
        c2 serviceContract = new c2(3);
        ActivityCallback serviceCallback = new ActivityCallback(this, 1);
        serviceLauncher = j(serviceCallback, serviceContract);
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // The base context is wrapped before the framework attaches it, so resource lookups in
        // this activity go through the wrapper.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        xx0.H(this.getWindow(), false);
        Window window = this.getWindow();
        View decorView = this.getWindow().getDecorView();

        ry0 insetsController;
        // The insets controller is chosen by API level: 35 and up, 30 to 34, and below 30.
        if (Build.VERSION.SDK_INT >= 35) {
            insetsController = new g33(window);
        } else if (Build.VERSION.SDK_INT >= 30) {
            insetsController = new f33(window);
        } else {
            insetsController = new e33(window);
        }

        insetsController.J(false);
        insetsController.I(false);
        // The theme is set before super.onCreate so it applies before any view is created.
        this.setTheme(R.style.Theme_RendaNia);
        super.onCreate(savedInstanceState);
        TokenStore tokenStore = AppDependencies.tokenStore;
        Context context = this.getApplicationContext();

        // RendaNiaApp.onCreate also calls this with the same application, so a repeated call has
        // to be tolerated.
        AppDependencies.initialize(context);
        Context appContext = this.getApplicationContext();

        h43 workManager = h43.a(appContext);
        TimeUnit timeUnit = TimeUnit.MINUTES;
        long interval = 30L;

        timeUnit.getClass();
        ao1 builder = new ao1(SubscriptionSyncWorker.class, 1);
        s43 workSpec = builder.c_2;
        int ignored = s43.z;

        // 30 minutes is 30 * 60000 = 1,800,000 ms.
        workSpec.h = interval * 60000L;
        // Called with 1,800,000, 300,000 (5 minutes) and 1,800,000 ms.
        workSpec.i = bw0.k(interval * 60000L, 300000L, interval * 60000L);
        Object triggersDefault = vk1.b;
        LinkedHashSet triggerSet = new LinkedHashSet<>();
        vk1 contentTriggers = new vk1(null);
        Set triggers = jt.z0(triggerSet);
        Object constraintsDefault = mz.j;
        // Only CONNECTED is set; the four flags are false, both limits are -1 and the trigger set
        // starts empty.
        builder.c_2.j = new mz(
                contentTriggers, xk1.CONNECTED,
                false, false, false, false, -1L, -1L, triggers
        );

        long initialDelay = DurationConfig.instance.initialDelayMinutes();

        builder.c_2.g = timeUnit.toMillis(initialDelay);
        // Checks that the current time plus the delay stays below Long.MAX_VALUE.
        long remaining = Long.MAX_VALUE - System.currentTimeMillis();
        long delayMillis = builder.c_2.g;

        // With a delay this large onCreate returns here, so no work is enqueued, launchState stays
        // null and no content is set.
        if (remaining <= delayMillis) {
            c.t("The given initial delay is too large and will cause an overflow!");
            return;
        }

        builder.a = true;
        builder.c_2.l = pj.EXPONENTIAL;
        // Exponential backoff; 300,000 ms is 5 minutes, 10,000 ms is 10 seconds and 18,000,000 ms
        // is 5 hours.
        builder.c_2.m = bw0.k(300000L, 10000L, 18000000L);

        List requests = Collections.singletonList((zt1) builder.a());
        // This runs on every creation of the activity, always under the fixed name
        // "subscription_sync" with KEEP.
        new z33(
                workManager, "subscription_sync", fh0.KEEP,
                requests, 0
        ).a();
        this.launchState = new ApiExceptionFactory(3);

        this.serviceLauncher.getClass();
        ContentLambda content = new ContentLambda(this, 0);

        vv composable = new vv(567515253, content, true);
        ViewGroup.LayoutParams layoutParams = qv.a;
        // First child of the content frame; if there is none, the instanceof check fails and a new
        // host is created below.
        View existingView = ((ViewGroup) this.getWindow()
                .getDecorView()
                .findViewById(android.R.id.content))
                .getChildAt(0);
        ww composeView;
        if (existingView instanceof ww) {
            composeView = (ww) existingView;
        } else {
            composeView = null;
        }

        // Reuse the compose host already attached to the content view, if any.
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(composable);
        } else {
            composeView = new ww(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(composable);
            View rootView = this.getWindow().getDecorView();

            // Each owner tag is set only when none is found, so an existing owner is kept. All
            // three are in place before setContentView attaches the host.
            if (ry0.r(rootView) == null) {
                rootView.setTag(R.id.view_tree_lifecycle_owner, this);
            }

            if (mz0.p(rootView) == null) {
                rootView.setTag(R.id.view_tree_view_model_store_owner, this);
            }

            if (fz0.f(rootView) == null) {
                rootView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }

            this.setContentView(composeView, qv.a);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // launchState is null only when onCreate returned early.
        if (this.launchState != null) {
            this.serviceLauncher.getClass();
        }

        // AppleRedirectActivity.onCreate does the same, so either path can resume the waiter held
        // in FlowUtilsKt.pendingRedirect.
        s11 callback = FlowUtilsKt.pendingRedirect;
        if (callback != null) {
            callback.W(kw2.a);
        }
    }

    @Override
    public final void onStart() {
        Object registered;
        super.onStart();
        VpnTunnelStateManager tunnelStateManager = VpnTunnelStateManager.INSTANCE;
        Context applicationContext = this.getApplicationContext();

        // Runs on every start, not only the first.
        VpnTunnelStateManager.checkVpnOnStartup(applicationContext);

        ConnectivityManager cm = null;
        Object systemService = this.getSystemService("connectivity");
        if (systemService instanceof ConnectivityManager) {
            cm = (ConnectivityManager) systemService;
        }

        if (cm != null) {
            // 12 is NetworkCapabilities.NET_CAPABILITY_INTERNET.
            NetworkRequest request = (new NetworkRequest.Builder()).addCapability(12).build();

            // A failed registration is logged rather than thrown. It leaves callbackRegistered
            // false, so onStop does not try to unregister.
            try {
                cm.registerNetworkCallback(request, this.networkCallback);
                registered = kw2.a;
            } catch (Throwable localThrowable) {
                registered = new g42(localThrowable);
            }

            if (!(registered instanceof g42)) {
                kw2 result = (kw2) registered;
                this.callbackRegistered = true;
            }

            Throwable failure = h42.a(registered);
            if (failure != null) {
                Log.w("MainActivity", "registerNetworkCallback failed", failure);
            }
        }
    }

    @Override
    public final void onStop() {
        // The flag is cleared even if unregistering throws or no manager is found, so the next
        // onStart registers again.
        if (this.callbackRegistered) {
            ConnectivityManager manager = null;
            Object systemService = this.getSystemService("connectivity");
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

        // Unregistering happens before super.onStop.
        super.onStop();
    }

}
