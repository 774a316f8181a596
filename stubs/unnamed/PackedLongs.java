package unnamed;

/** Stand-in for Kotlin's ULong equality as Compose's Color.equals uses it. */
public final class PackedLongs {
    private PackedLongs() {
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }
}
