package unnamed;

/** Stand-in name for Kotlin's Function1 (shrunk name). */
public interface ho0 extends kotlin.jvm.functions.Function1 {
}
