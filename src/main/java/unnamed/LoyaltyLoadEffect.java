/*
 * Adapts the load action to a two-argument coroutine block: invoke calls load once and returns
 * Unit without suspending, ignoring both the scope and the continuation it receives.
 */
package unnamed;

/** The loyalty screen's LaunchedEffect block: runs the load action once. */
public final class LoyaltyLoadEffect implements kotlin.jvm.functions.Function2 {
    public final ZeroArgFunction load;
    public final Object continuation;
    public final int kind;

    public LoyaltyLoadEffect(ZeroArgFunction load, Object continuation, int kind) {
        this.load = load;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        load.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
