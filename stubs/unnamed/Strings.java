package unnamed;

/**
 * Stand-in for the string-building helper that the shrinker outlined from the generated Moshi
 * adapters' toString(): a builder of the given capacity holding the text.
 */
public final class Strings {
    private Strings() {
    }

    public static String buildString(int capacity, String text) {
        return new StringBuilder(capacity).append(text).toString();
    }
}
