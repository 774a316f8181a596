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

    // ---- app member merged here: the account screen's settings row ----

    /**
     * settingsRow(icon, title, value = null, subtitle, tint = accent, destructive = false,
     * showChevron, onClick): a clickable row with an icon badge, the title over the subtitle and,
     * when asked, a trailing chevron; default bits 2 value, 4 tint, 5 destructive.
     */
    public static void settingsRow(VectorIcon icon, String title, String value, String subtitle, long tint, boolean destructive, boolean showChevron,
            kotlin.jvm.functions.Function0 onClick, gp0 composer, int changed, int defaults) {
        Scope scope = (Scope) composer;
        long color = (defaults & 16) != 0 ? Palette.accent : tint;
        Widgets.row(scope, LayoutKit.paddingSymmetric(Interactions.clickable(Sizing.fillMaxWidth(EmptyModifier.Instance, 1.0f), false, null, onClick, 15), 16.0f, 12.0f));
        Widgets.iconBadge(icon, null, color, 36.0f, scope, 0, 2);
        Spacing.spacer(scope, Sizing.width(EmptyModifier.Instance, 12.0f));
        Widgets.column(scope, new LayoutWeight(1.0f, true));
        Widgets.text(title, (defaults & 32) == 0 && destructive ? ColorValues.fromArgb(0xFFFF5A5F) : Palette.onSurface, TextStyles.bodyStrong, scope);
        if (subtitle != null) {
            Widgets.text(subtitle, Palette.onSurfaceVariant, TextStyles.body, scope);
        }
        scope.endGroup(true);
        if (showChevron) {
            IconComposables.icon(AppIcons.chevronIcon(), null, Sizing.size(EmptyModifier.Instance, 18.0f), Palette.muted, scope, 0, 0);
        }
        scope.endGroup(true);
    }
}
