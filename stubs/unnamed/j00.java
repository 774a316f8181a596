package unnamed;

/** Stand-in for Kotlin's Continuation under the shrunk name j00, as a completion type. */
public interface j00 extends kotlin.coroutines.Continuation<Object> {
}
