package unnamed;

/**
 * Stand-in for the alignment lambda Compose foundation's spacedBy carries (kind as the shrunk class has it), with
 * merged statics: log helpers and Retrofit's argument check.
 */
public final class Preconditions {
    public final int kind;

    public Preconditions(int kind) {
        this.kind = kind;
    }

    /** Log.e / Log.w under the font and profile readers' tag, merged here (AppUtils) */
    public static void logError(String message) {
        android.util.Log.e("FontResourcesParserCompat", message);
    }

    public static void reportError(String message) {
        android.util.Log.w("ProfileInstaller", message);
    }

    /** Retrofit's rejection of a raw Call return type, merged here (ExecutorCallAdapterFactory). */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
