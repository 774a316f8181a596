package unnamed;

import android.view.ViewGroup;

/**
 * Stand-in for material3's Button, OutlinedButton and HorizontalDivider (and the RectangleShape),
 * which the shrinker merged into the app's CoroutineBuilders: a horizontal row view that runs
 * onClick when enabled, with the content composed inside.
 */
public class MaterialButtons {
    MaterialButtons() {
    }

    public static final ShapeSpec rectangle = ShapeSpec.RECTANGLE;
    public static final ShapeSpec roundedShape = ShapeSpec.RECTANGLE;
    public static final ShapeSpec rectangleShape = ShapeSpec.RECTANGLE;

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content); mask bits in that order. */
    public static void button(Action0 onClick, Object modifier, boolean enabled, CornerShape shape, ButtonColorSet colors,
            Object elevation, StrokeBorder border, InsetValues contentPadding, ComposableLambdaImpl content, ComposerImpl composer, int changed, int defaults) {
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

    /**
     * OutlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding) for the sign-out dialog's cancel
     * button. The shrinker folded its default mask and content lambda into the callee: enabled is defaulted (the false
     * passed is the placeholder), and the stand-in shows the word "Cancel".
     */
    public static void outlinedButton(Action0 onClick, Object modifier, boolean enabled, CornerShape shape, ButtonColorSet colors,
            StrokeBorder border, InsetValues contentPadding, ComposerImpl composer, int changed) {
        button(onClick, modifier, enabled, shape, colors, null, border, contentPadding, new ComposableLambdaImpl(-7, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (row, c, ch) -> {
            TextComposables.text(NodeOps.stringResource(com.rendania.vpn.R.string.common_cancel, (ComposerImpl) c), null, 0L, null, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, (ComposerImpl) c, 0, 0, 131070);
            return kotlin.Unit.INSTANCE;
        }, false), composer, changed, 4);
    }

    /** material3's HorizontalDivider(modifier, thickness, color), under the recover screen's name; not drawn. */
    public static void Divider(Object modifier, long color, ComposerImpl composer, int changed) {
        Spacers.spacer(composer, Sizing.height(modifier == null ? EmptyModifier.Instance : modifier, 1.0f));
    }

    /** OutlinedButton under the name of its restart block (RecoverScreenContent mode 1). */
    public static void ThemedContainer(Provider onClick, Object modifier, boolean enabled, Object shape, Object colors, Object border, Object padding,
            ComposerImpl composer, int changed) {
        outlinedButton(onClick::invoke, modifier, enabled, (CornerShape) shape, (ButtonColorSet) colors, (StrokeBorder) border, (InsetValues) padding,
                composer, changed);
    }
}
