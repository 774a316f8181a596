package unnamed;

/** Stand-in for the hash step the shrinker outlined from Compose's hashCode over long fields. */
public final class LongHasher {
    private LongHasher() {
    }

    public static int combine(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
