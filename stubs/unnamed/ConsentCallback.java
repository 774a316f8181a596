package unnamed;

/** Stand-in name for Kotlin's Function1: a one-argument callback. */
public interface ConsentCallback extends kotlin.jvm.functions.Function1 {
}
