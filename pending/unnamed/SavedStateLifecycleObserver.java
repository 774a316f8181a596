package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SavedStateLifecycleObserver implements StateListener {

    public final String key;

    public final ResultRegistry registry;

    public final Restorer contract;

    public final Callback callback;

    public SavedStateLifecycleObserver(ResultRegistry registry, String key, Callback callback, Restorer contract) {
        this.key = key;
        this.registry = registry;
        this.contract = contract;
        this.callback = callback;
    }

    @Override
    public final void onEvent(EventSource source, LifecycleEvent event) {
        LifecycleEvent startEvent = LifecycleEvent.ON_START;
        ResultRegistry registry = this.registry;
        String key = this.key;
        if (startEvent == event) {
            Map entries = registry.entries;
            Bundle bundle = registry.bundle;
            LinkedHashMap pending = registry.pending;
            // The key is re-registered on every ON_START. A pending result is delivered first,
            // then one restored from the bundle. Each is removed, so it is delivered only once.
            entries.put(key, new Registration(this.callback, this.contract));
            if (pending.containsKey(key)) {
                Object obj = pending.get(key);
                pending.remove(key);
                this.callback.onResult(obj);
            }
            RestoredState restoredState = (RestoredState) BundleUtils.getParcelable(bundle, key, RestoredState.class);
            if (restoredState != null) {
                bundle.remove(key);
                int code = restoredState.code;
                Object obj2 = restoredState.data;
                this.callback.onResult(this.contract.restore(obj2, code));
                return;
            }
            return;
        }
        if (LifecycleEvent.ON_STOP == event) {
            // ON_STOP drops only the live registration, so the next ON_START registers again.
            // ON_DESTROY calls unregister for the key.
            registry.entries.remove(key);
        } else if (LifecycleEvent.ON_DESTROY == event) {
            registry.unregister(key);
        }
    }
}
