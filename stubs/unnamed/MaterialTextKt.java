/*
 * Passes every Text argument unchanged to TextComposables.text, casting modifier and style.
 */
package unnamed;

/** Stand-in for material3's Text; see TextComposables for the arguments and mask. */
public final class MaterialTextKt {
    private MaterialTextKt() {
    }

    public static void Text(String text, Object modifier, long color, Object autoSize, long fontSize, Object fontStyle, long letterSpacing,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, ComposeTextStyle style, ComposerImpl composer,
            int changed, int changed1, int defaults) {
        TextComposables.text(text, (UiModifier) modifier, color, autoSize, fontSize, fontStyle, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, (TextAppearance) style, composer, changed, changed1, defaults);
    }
}
