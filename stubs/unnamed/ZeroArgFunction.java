package unnamed;

/** Stand-in name for Kotlin's Function0. */
public interface ZeroArgFunction extends Provider {
}
