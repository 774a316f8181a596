package unnamed;

/** Stand-in name for Kotlin's Function2 (shrunk name). */
public interface lo0 extends kotlin.jvm.functions.Function2 {
}
