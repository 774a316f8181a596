/*
 * Trampoline for a sign-in redirect. It completes the shared CallbackRegistry.pending deferred,
 * relaunches MainActivity and finishes, leaving no screen of its own.
 */
package com.rendania.vpn.data.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.rendania.vpn.MainActivity;

import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;
import unnamed.CallbackRegistry;

/**
 * Resumes the pending sign-in waiter, if any, and brings MainActivity back
 * to the front before finishing.
 */
public final class AppleRedirectActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CompletableDeferred<Unit> pending = CallbackRegistry.pending;
        if (pending != null) {
            pending.complete(Unit.INSTANCE);
        }

        Intent intent = new Intent(this, MainActivity.class);

        // CLEAR_TOP together with SINGLE_TOP hands the intent to an existing MainActivity instead
        // of stacking a new one; that activity's onResume then completes the same deferred again,
        // which does nothing once it is already complete.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        this.startActivity(intent);
        this.finish();
    }
}
