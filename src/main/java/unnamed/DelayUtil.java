package unnamed;

import kotlin.coroutines.Continuation;

/** kotlinx.coroutines' delay with an explicit continuation, for state machines written out by hand. */
public final class DelayUtil {
    private DelayUtil() {
    }

    public static Object delay(long millis, Continuation continuation) {
        return kotlinx.coroutines.DelayKt.delay(millis, continuation);
    }
}
