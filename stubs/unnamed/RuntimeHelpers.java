package unnamed;

import java.util.Locale;

/** Stand-in for Compose's mutableStateOf and Kotlin's replaceFirstChar { titlecase(locale) } (merged here). */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static StateCell mutableStateOf(Object value) {
        return new StateCell(value);
    }

    public static String titleCase(String text, Locale locale) {
        if (text.isEmpty()) {
            return text;
        }
        return text.substring(0, 1).toUpperCase(locale) + text.substring(1);
    }
}
