package unnamed;

/** Stand-in name for Kotlin's Function3: a three-argument callback (content lambdas with a receiver scope). */
public interface Emitter extends kotlin.jvm.functions.Function3 {
}
