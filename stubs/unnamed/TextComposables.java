/*
 * Renders a TextView leaf, applying only colour, sp size, bold and maxLines.
 */
package unnamed;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in for material3's Text: a TextView. Arguments as the shrunk call passes them; the default
 * mask counts Text's own parameters (text 0, modifier 1, color 2, ..., textAlign 10, overflow 12,
 * maxLines 14, style 17), and a set bit takes the default.
 */
public final class TextComposables {
    private TextComposables() {
    }

    public static void Text(String text, Object modifier, long color, Object autoSize, long fontSize, Object fontStyle,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object style, ComposerImpl composer, int changed, int changed1, int defaults) {
        text(text, (UiModifier) modifier, color, autoSize, fontSize, fontStyle, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
                minLines, style, composer, changed, changed1, defaults);
    }

    public static void text(String text, Object modifier, long color, Object autoSize, long fontSize, Object fontStyle,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object style, ComposerImpl composer, int changed, int changed1, int defaults) {
        TextView view = composer.startLeaf(TextView.class, TextView::new);
        view.setText(text);
        TextAppearance s = (defaults & (1 << 17)) != 0 || style == null ? TypeScale.DEFAULT.body : (TextAppearance) style;
        // Colour 0 takes the style's colour, where Compose draws it transparent.
        long c = (defaults & 4) != 0 || !ColorValues.isSpecified(color) || color == 0 ? s.color : color;
        if (ColorValues.isSpecified(c)) {
            view.setTextColor(ColorValues.argb(c));
        }
        long size = (defaults & 16) != 0 || fontSize == 0 ? s.fontSize : fontSize;
        if (TextAppearance.isSp(size)) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, TextAppearance.value(size));
        }
        // Weights from 600 become bold, others regular; Compose keeps every weight.
        view.setTypeface(s.fontWeight != null && s.fontWeight.weight >= 600 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        view.setMaxLines((defaults & (1 << 14)) != 0 || maxLines <= 0 ? Integer.MAX_VALUE : maxLines);
        Mods.apply(view, (defaults & 2) != 0 || modifier == null ? EmptyModifier.Instance : Mods.of(modifier), (ViewGroup) view.getParent());
        composer.endGroupImpl();
    }
}
