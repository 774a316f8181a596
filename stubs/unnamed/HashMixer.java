package unnamed;

/** Stand-in for the hash step the shrinker outlined from Compose's DialogProperties.hashCode. */
public final class HashMixer {
    private HashMixer() {
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
