package unnamed;

/** Stand-in for Kotlin's String.repeat(n), argument order as the shrunk helper has it. */
public final class TextHelpers {
    private TextHelpers() {
    }

    public static String repeat(int count, String text) {
        return kotlin.text.StringsKt.repeat(text, count);
    }
}
