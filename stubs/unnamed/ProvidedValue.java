package unnamed;

/** Stand-in for Compose's ProvidedValue: a local key and the value provided for it. */
public final class ProvidedValue {
    final LocalKey key;
    final Object value;

    ProvidedValue(LocalKey key, Object value) {
        this.key = key;
        this.value = value;
    }

    /** ThreadContextElement.updateThreadContext / restoreThreadContext, merged here (AppUtils) */
    public Object update() {
        return value;
    }

    public void restore(Object oldState) {
    }
}
