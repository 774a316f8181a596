package unnamed;

import kotlin.jvm.functions.Function0;

/** A synchronized lazy value that asks again while the initializer still gives null. */
public final class SyncLazy {
    private final Function0<Object> initializer;
    private Object value;

    public SyncLazy(Function0<Object> initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (value == null) value = initializer.invoke();
        return value;
    }
}
