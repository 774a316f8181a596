/*
 * Lazy value computed by an initializer function on first read. Several threads may race to run
 * the initializer, but a compare-and-set on the value field keeps only one result. getValue reads
 * value, runs the initializer while the value is still unset and publishes the result.
 * isInitialized and toString only read value, and toString calls getValue only once a value is
 * set.
 */
package unnamed;

import java.io.Serializable;
import kotlin.Lazy;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * UNINITIALIZED_VALUE marks an unset value, as the field starts. The first successful
 * compareAndSet publishes the result and drops the initializer.
 */
public final class AtomicLazy implements Lazy, Serializable {

    /**
     * newUpdater fails at class initialization if the named field is missing, is not volatile or
     * does not match the Object type.
     */
    public static final AtomicReferenceFieldUpdater VALUE_UPDATER;

    static {
        VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(AtomicLazy.class, Object.class,
                "value");
    }

    public volatile kotlin.jvm.functions.Function0 initializer;
    // looked up by name through VALUE_UPDATER
    public volatile Object value = kotlin.UNINITIALIZED_VALUE.INSTANCE;


    public Object getValue() {
        Object result = this.value;
        Object unset = kotlin.UNINITIALIZED_VALUE.INSTANCE;
        if (result != unset) {
            return result;
        }
        // The final read of value also covers the case where initializer is null, either because
        // it was never set or because a winning thread has already cleared it.
        kotlin.jvm.functions.Function0 init = this.initializer;
        if (init != null) {
            Object newResult = init.invoke();
            AtomicReferenceFieldUpdater updater = VALUE_UPDATER;
            while (true) {

                // Each racing thread may run init.invoke(), but only the thread whose
                // compareAndSet replaces UNINITIALIZED_VALUE wins. The losers leave the loop and
                // return the winner's value through the final read.
                boolean success = updater.compareAndSet(this, unset, newResult);

                if (success) {
                    // Clearing the initializer after publishing lets whatever it captures be
                    // garbage-collected.
                    this.initializer = null;
                    return newResult;
                }
                if (updater.get(this) != unset) {
                    break;
                }
            }
        }
        return this.value;
    }

    public boolean isInitialized() {
        return this.value != kotlin.UNINITIALIZED_VALUE.INSTANCE;
    }

    public String toString() {
        return this.value != kotlin.UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }
}
