/*
 * Binds an activity-result registration to a lifecycle. On ON_START it registers the callback and
 * contract under key and delivers any result that arrived while the key was unregistered. On
 * ON_STOP it drops only the live entry, and on ON_DESTROY it unregisters the key. Results come
 * from two places: the pending map, whose values are passed to the callback as stored, and the
 * saved bundle, whose ActivityResult is first run through the contract's parseResult.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SavedStateLifecycleObserver implements StateListener {

    public final String key;

    public final ResultRegistry registry;

    public final androidx.activity.result.contract.ActivityResultContract contract;

    public final androidx.activity.result.ActivityResultCallback callback;

    public SavedStateLifecycleObserver(ResultRegistry registry, String key, androidx.activity.result.ActivityResultCallback callback, androidx.activity.result.contract.ActivityResultContract contract) {
        this.key = key;
        this.registry = registry;
        this.contract = contract;
        this.callback = callback;
    }

    @Override
    public final void onEvent(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
        androidx.lifecycle.Lifecycle.Event startEvent = androidx.lifecycle.Lifecycle.Event.ON_START;
        ResultRegistry registry = this.registry;
        String key = this.key;
        if (startEvent == event) {
            Map entries = registry.entries;
            Bundle bundle = registry.bundle;
            LinkedHashMap pending = registry.pending;
            entries.put(key, new Registration(this.callback, this.contract));
            if (pending.containsKey(key)) {
                Object pendingResult = pending.get(key);
                // Each source is removed before the callback runs, so a later ON_START does not
                // deliver the same result again.
                pending.remove(key);
                this.callback.onActivityResult(pendingResult);
            }
            ActivityResult restoredState = (ActivityResult) androidx.core.os.BundleCompat.getParcelable(bundle, key, ActivityResult.class);
            if (restoredState != null) {
                bundle.remove(key);
                int code = restoredState.resultCode;
                this.callback.onActivityResult(this.contract.parseResult(code, restoredState.data));
                return;
            }
            return;
        }
        // ON_STOP leaves the key registered in the registry and only removes the entry; any other
        // event is ignored.
        if (androidx.lifecycle.Lifecycle.Event.ON_STOP == event) {
            registry.entries.remove(key);
        } else if (androidx.lifecycle.Lifecycle.Event.ON_DESTROY == event) {
            registry.unregister(key);
        }
    }
}
