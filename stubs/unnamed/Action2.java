package unnamed;

/** Stand-in name for Kotlin's Function2: a two-argument callback (restart blocks, composable bodies). */
public interface Action2 extends kotlin.jvm.functions.Function2 {
}
