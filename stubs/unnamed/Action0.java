package unnamed;

/** Stand-in name for Kotlin's Function0: a no-argument callback. */
public interface Action0 extends kotlin.jvm.functions.Function0 {
}
