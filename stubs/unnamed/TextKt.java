package unnamed;

/** Stand-in for material3's Text for a String and for an AnnotatedString (LoginScreens' names). */
public final class TextKt {
    private TextKt() {
    }

    public static void text(String text, Object modifier, long color, Object autoSize, long fontSize, Object fontStyle, long letterSpacing,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, ComposerImpl composer,
            int changed, int changed1, int defaults) {
        TextComposables.text(text, (UiModifier) modifier, color, autoSize, fontSize, fontStyle, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, (TextAppearance) style, composer, changed, changed1, defaults);
    }

    /**
     * Text(AnnotatedString, ...): the text with each LinkAnnotation.Url range as a link span; a tap
     * on a link opens its address in the browser (ACTION_VIEW), as Compose's UriHandler does.
     */
    public static void annotatedText(AnnotatedString text, Object modifier, long color, long fontSize, long letterSpacing, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object inlineContent, Object onTextLayout, TextStyle style,
            ComposerImpl composer, int changed) {
        android.widget.TextView view = composer.startLeaf(android.widget.TextView.class, android.widget.TextView::new);
        android.text.SpannableString spanned = new android.text.SpannableString(text.text);
        // Only URL link annotations become spans; span styles and other annotation kinds are
        // dropped, whereas Compose's Text draws them.
        for (Object[] range : text.annotations) {
            if (range[0] instanceof UrlAnnotation && (Integer) range[2] >= 0) {
                spanned.setSpan(new android.text.style.URLSpan(((UrlAnnotation) range[0]).url), (Integer) range[1], (Integer) range[2],
                        android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        view.setText(spanned);
        view.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
        TextAppearance s = style == null ? TypeScale.DEFAULT.body : (TextAppearance) style;
        long c = !ColorValues.isSpecified(color) || color == 0 ? s.color : color;
        if (ColorValues.isSpecified(c)) {
            view.setTextColor(ColorValues.argb(c));
        }
        // Only the style's font size is applied; the fontSize, maxLines, overflow and textAlign
        // arguments are ignored, whereas Compose's Text applies them.
        if (TextAppearance.isSp(s.fontSize)) {
            view.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, TextAppearance.value(s.fontSize));
        }
        Mods.apply(view, modifier == null ? EmptyModifier.Instance : Mods.of(modifier), (android.view.ViewGroup) view.getParent());
        composer.endGroupImpl();
    }
}
