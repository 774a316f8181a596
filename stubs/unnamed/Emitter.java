package unnamed;

/** Stand-in name for Kotlin's Function3: a three-argument callback (content lambdas with a receiver scope). */
public interface Emitter extends kotlin.jvm.functions.Function3 {
    /** Compose foundation's awaitAllPointersUp(pass) (FlowSuspendLambda's name): no input arrives in the stand-in, so it stays suspended. */
    static Object await(Object scope, Object pass, kotlin.coroutines.Continuation<Object> continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
