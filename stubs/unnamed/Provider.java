package unnamed;

/** Stand-in name for Kotlin's Function0. */
public interface Provider extends kotlin.jvm.functions.Function0, Reference {
}
