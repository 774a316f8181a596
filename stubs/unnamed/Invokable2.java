package unnamed;

/** Stand-in name for Kotlin's Function2: a two-argument callback (composable bodies). */
public interface Invokable2 extends kotlin.jvm.functions.Function2 {
}
