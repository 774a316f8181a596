/*
 * Process-wide entry point that wraps its base context with LocaleContextWrapper and initializes
 * AppDependencies before any activity is created.
 */
package com.rendania.vpn;

import android.app.Application;
import android.content.Context;

import unnamed.AppDependencies;
import unnamed.LocaleContextWrapper;

public final class RendaNiaApp extends Application {
    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleContextWrapper.wrap(base));
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        AppDependencies.initialize(this);
    }
}
