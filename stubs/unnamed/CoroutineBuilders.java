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

    /**
     * OutlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding) for the sign-out dialog's cancel
     * button. The shrinker folded its default mask and content lambda into the callee: enabled is defaulted (the false
     * passed is the placeholder), and the stand-in shows the word "Cancel".
     */
    public static void outlinedButton(Action0 onClick, Object modifier, boolean enabled, CornerShape shape, ButtonColorSet colors,
            StrokeBorder border, InsetValues contentPadding, gp0 composer, int changed) {
        button(onClick, modifier, enabled, shape, colors, null, border, contentPadding, new vv(-7, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (row, c, ch) -> {
            TextComposables.text(NodeOps.stringResource(com.rendania.vpn.R.string.common_cancel, (gp0) c), null, 0L, null, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, (gp0) c, 0, 0, 131070);
            return kotlin.Unit.INSTANCE;
        }, false), composer, changed, 4);
    }

    // split-tunnel screen (TitleRow): a section label, SectionLabel(text, modifier, composer, changed, defaults)
    public static void SectionLabel(String text, Object modifier, gp0 composer, int changed, int defaults) {
        TextComposables.text(text, (defaults & 2) != 0 ? null : modifier, 0L, null, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, changed, 0,
                (defaults & 2) != 0 ? 131070 : 131068);
    }

    // ---- the login and recover screens' app buttons, divider and pill (login screen helper) ----

    /** The app's filled button with a text label: Button(text, onClick, modifier, containerColor, contentColor, enabled, loading); clickable while enabled and not loading. */
    public static void Button(String text, Provider onClick, Object modifier, long container, long content, boolean enabled, boolean loading,
            gp0 composer, int changed, int defaults) {
        Layouts.ButtonView view = composer.startLeaf(Layouts.ButtonView.class, Layouts.ButtonView::new);
        Mods.apply(view, (defaults & 4) != 0 || modifier == null ? EmptyModifier.Instance : Mods.of(modifier), (ViewGroup) view.getParent());
        boolean on = enabled && !loading;
        view.setEnabled(on);
        view.setOnClickListener(v -> {
            if (v.isEnabled()) {
                onClick.invoke();
            }
        });
        TextComposables.text(text, null, (defaults & 16) != 0 ? 0L : content, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                (1 << 17) | 2);
        composer.endGroupImpl();
    }

    /** The app's text button: TextButton(text, onClick, modifier, color). */
    public static void TextButton(String text, Provider onClick, Object modifier, long color, gp0 composer, int changed, int defaults) {
        Button(text, onClick, modifier, 0L, color, true, false, composer, changed, ((defaults & 4) != 0 ? 4 : 0) | ((defaults & 8) != 0 ? 16 : 0));
    }

    /** A small feature label of the login screen. */
    public static void pill(String text, Object modifier, gp0 composer, int changed) {
        TextComposables.text(text, modifier == null ? EmptyModifier.Instance : modifier, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, (1 << 17) | 4);
    }

    /** material3's HorizontalDivider(modifier, thickness, color), under the recover screen's name; not drawn. */
    public static void Divider(Object modifier, long color, gp0 composer, int changed) {
        Spacers.spacer(composer, Sizing.height(modifier == null ? EmptyModifier.Instance : modifier, 1.0f));
    }

    /** OutlinedButton under the name of its restart block (RecoverScreenContent mode 1). */
    public static void ThemedContainer(Provider onClick, Object modifier, boolean enabled, Object shape, Object colors, Object border, Object padding,
            gp0 composer, int changed) {
        outlinedButton(onClick::invoke, modifier, enabled, (CornerShape) shape, (ButtonColorSet) colors, (StrokeBorder) border, (InsetValues) padding,
                composer, changed);
    }

    /** The sign-in screen under its other name (DelegatingInvoker kind 0): the login screen. */
    public static void showAuthScreen(AuthViewModel viewModel, Provider onAnonymous, Provider onRestore, gp0 composer, int changed) {
        LoginScreens.showLoginScreen(viewModel, onAnonymous, onRestore, (Scope) composer, changed);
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
