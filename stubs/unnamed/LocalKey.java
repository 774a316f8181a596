package unnamed;

import java.util.function.Function;

/**
 * Stand-in for Compose's ProvidableCompositionLocal: a key whose value is the nearest provided one
 * or, failing that, the default computed from the composer (its context, for Android locals).
 */
public final class LocalKey {
    private final Function<ComposerImpl, Object> defaultValue;

    public LocalKey(Function<ComposerImpl, Object> defaultValue) {
        this.defaultValue = defaultValue;
    }

    public ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }

    Object defaultValue(ComposerImpl composer) {
        return defaultValue.apply(composer);
    }

    /** kotlinx.coroutines ThreadContext's fold operations (kind 13 count, 14 find, 15 update), merged here (AppUtils) */
    public LocalKey(int kind, byte unused) {
        this(composer -> null);
    }
}
