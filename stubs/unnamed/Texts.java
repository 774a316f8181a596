package unnamed;

/** Stand-in for material3's Text (HomeScreenKt's and ComposeLambda's name); see TextComposables. */
public final class Texts {
    private Texts() {
    }

    public static void text(String text, Object modifier, long color, Object autoSize, long fontSize, Object fontStyle, long letterSpacing,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, ComposerImpl composer,
            int changed, int changed1, int defaults) {
        TextComposables.text(text, modifier, color, autoSize, fontSize, fontStyle, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
