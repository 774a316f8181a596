package unnamed;

/** Stand-in name for Kotlin's Function0: a no-argument callback. */
public interface Invokable0 extends Callback {
}
