package unnamed;

/**
 * Stand-in for the string-building helper that the shrinker outlined from the generated Moshi
 * adapters' toString(): a builder of the given capacity holding the text. Also the hash step the
 * shrinker outlined from Compose geometry's hashCode (combine / combineFloatHash).
 */
public final class Strings {
    private Strings() {
    }

    public static String buildString(int capacity, String text) {
        return new StringBuilder(capacity).append(text).toString();
    }

    /** (hash + value.hashCode()) * multiplier */
    public static int combine(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int combineFloatHash(float value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }
}
