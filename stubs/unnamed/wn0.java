package unnamed;

/** Stand-in name for Kotlin's Function0 (shrunk name). */
public interface wn0 extends Provider {
}
