/*
 * Adapts a SaveableRegistry into a saved-state owner. Storage calls forward to the handle, while
 * the saved-state registry and the lifecycle are created lazily and cached. In the constructor, a
 * Bundle restored under the registry key seeds the registry at once. A provider is then registered
 * under that same key whether or not anything was restored.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;

public final class SavedStateRegistryOwnerImpl implements SavedStateStorage, SavedStateRegistryOwner {

    public final SaveableRegistry handle;

    public MergedKindHolder savedStateRegistry;

    public LifecycleRegistry lifecycle;

    public SavedStateRegistryOwnerImpl(SaveableRegistry savedStateHandle) {
        this.handle = savedStateHandle;
        Object restored = savedStateHandle.getRestored("androidx.savedstate.SavedStateRegistry");
        Bundle bundle = restored instanceof Bundle ? (Bundle) restored : null;
        // The field is still null in the constructor, so in practice only a restored Bundle
        // triggers early creation.
        if (bundle != null && this.savedStateRegistry == null) {
            SavedStateRecorder savedStateRecorder = new SavedStateRecorder(this, new ClientInitializer(this, 7));
            this.savedStateRegistry = new MergedKindHolder(savedStateRecorder, 9);
            this.savedStateRegistry.restore(bundle);
        }
        // Registered after any restore, using the same key read above.
        savedStateHandle.registerProvider("androidx.savedstate.SavedStateRegistry", new ClientInitializer(this, 5));
    }

    @Override
    public final SavedStateRegistration registerProvider(String key, Provider provider) {
        return this.handle.registerProvider(key, provider);
    }

    @Override
    public final MergedKindHolder getSavedStateRegistry() {
        MergedKindHolder savedStateRegistry = this.savedStateRegistry;
        // Created on first use when the constructor found no Bundle. This path restores with null
        // rather than with saved data.
        if (savedStateRegistry == null) {
            SavedStateRecorder savedStateRecorder = new SavedStateRecorder(this, new ClientInitializer(this, 7));
            savedStateRegistry = new MergedKindHolder(savedStateRecorder, 9);
            this.savedStateRegistry = savedStateRegistry;
            savedStateRegistry.restore(null);
        }
        // Returns the wrapped value, not the MergedKindHolder holder.
        return (MergedKindHolder) savedStateRegistry.value;
    }

    @Override
    public final boolean canBeSaved(Object value) {
        return this.handle.canBeSaved(value);
    }

    @Override
    public final Map saveAll() {
        return this.handle.saveAll();
    }

    @Override
    public final Object getRestored(String key) {
        return this.handle.getRestored(key);
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        LifecycleRegistry lifecycleRegistry = this.lifecycle;
        if (lifecycleRegistry != null) {
            return lifecycleRegistry;
        }
        // Built on first call and reused afterwards, so every caller shares one LifecycleRegistry.
        LifecycleRegistry newLifecycleRegistry = new LifecycleRegistry(this, false);
        this.lifecycle = newLifecycleRegistry;
        return newLifecycleRegistry;
    }
}
