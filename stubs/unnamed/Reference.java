package unnamed;

/** Stand-in for Kotlin's Function marker as a function adapter's delegate (Provider is one). */
public interface Reference {
}
