package unnamed;

import android.view.ViewGroup;

/**
 * Stand-in for material3's Button and OutlinedButton (and the RectangleShape the shrinker merged
 * here): a horizontal row view that runs onClick when enabled, with the content composed inside.
 */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    public static final ShapeSpec rectangle = ShapeSpec.RECTANGLE;
    public static final ShapeSpec roundedShape = ShapeSpec.RECTANGLE;
    public static final ShapeSpec rectangleShape = ShapeSpec.RECTANGLE;

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content); mask bits in that order. */
    public static void button(Action0 onClick, Object modifier, boolean enabled, CornerShape shape, ButtonColorSet colors,
            Object elevation, StrokeBorder border, InsetValues contentPadding, vv content, gp0 composer, int changed, int defaults) {
        UiModifier m = (defaults & 2) != 0 ? EmptyModifier.Instance : Mods.of(modifier);
        boolean on = (defaults & 4) != 0 || enabled;
        Layouts.ButtonView view = composer.startLeaf(Layouts.ButtonView.class, Layouts.ButtonView::new);
        Mods.apply(view, m, (ViewGroup) view.getParent());
        if (colors != null) {
            long background = on ? colors.container : colors.disabledContainer;
            if (ColorValues.isSpecified(background)) {
                view.setBackgroundColor(ColorValues.argb(background));
            }
        }
        view.setEnabled(on);
        view.setOnClickListener(v -> onClick.invoke());
        if (content != null) {
            content.invoke(RowScopes.INSTANCE, composer, 6);
        }
        composer.endGroupImpl();
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding); no defaults. */
    public static void outlinedButton(Action0 onClick, Object modifier, boolean enabled, CornerShape shape, ButtonColorSet colors,
            StrokeBorder border, InsetValues contentPadding, gp0 composer, int changed) {
        button(onClick, modifier, enabled, shape, colors, null, border, contentPadding, null, composer, changed, 0);
    }

    // split-tunnel screen (TitleRow): a section label, SectionLabel(text, modifier, composer, changed, defaults)
    public static void SectionLabel(String text, Object modifier, gp0 composer, int changed, int defaults) {
        TextComposables.text(text, (defaults & 2) != 0 ? null : modifier, 0L, null, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, changed, 0,
                (defaults & 2) != 0 ? 131070 : 131068);
    }
}
