package unnamed;

/** Stand-in for material3's Text for a String and for an AnnotatedString (LoginScreens' names). */
public final class TextKt {
    private TextKt() {
    }

    public static void text(String text, Object modifier, long color, Object autoSize, long fontSize, Object fontStyle, long letterSpacing,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, gp0 composer,
            int changed, int changed1, int defaults) {
        TextComposables.text(text, (UiModifier) modifier, color, autoSize, fontSize, fontStyle, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, (TextAppearance) style, composer, changed, changed1, defaults);
    }

    /** Text(AnnotatedString, ...): the plain text is shown; link annotations open nothing in the stand-in. */
    public static void annotatedText(AnnotatedString text, Object modifier, long color, long fontSize, long letterSpacing, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object inlineContent, Object onTextLayout, TextStyle style,
            gp0 composer, int changed) {
        TextComposables.text(text.text, modifier == null ? EmptyModifier.Instance : (UiModifier) modifier, color, null, fontSize, null,
                letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, (TextAppearance) style, composer, changed, 0, 0);
    }
}
