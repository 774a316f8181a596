package unnamed;

/**
 * The app's login and account helpers: the text button and feature pill of the login screen, the
 * sign-in screen's other name and the account screen's settings row. The shrinker merged material3's
 * Button, OutlinedButton and HorizontalDivider into this class; they stand in stubs/ (MaterialButtons).
 */
public final class CoroutineBuilders extends MaterialButtons {
    private CoroutineBuilders() {
    }

    // ---- the login screen's text button and pill ----

    /** The app's text button: TextButton(text, onClick, modifier, color). */
    public static void TextButton(String text, Provider onClick, Object modifier, long color, ComposerImpl composer, int changed, int defaults) {
        Widgets.primaryButton(text, onClick, modifier, 0L, color, true, false, composer, changed, ((defaults & 4) != 0 ? 4 : 0) | ((defaults & 8) != 0 ? 16 : 0));
    }

    /** A small feature label of the login screen. */
    public static void pill(String text, Object modifier, ComposerImpl composer, int changed) {
        TextComposables.text(text, modifier == null ? EmptyModifier.Instance : modifier, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, (1 << 17) | 4);
    }

    /** The sign-in screen under its other name (DelegatingInvoker kind 0): the login screen. */
    public static void showAuthScreen(AuthViewModel viewModel, Provider onAnonymous, Provider onRestore, ComposerImpl composer, int changed) {
        LoginScreens.showLoginScreen(viewModel, onAnonymous, onRestore, (Scope) composer, changed);
    }

    // ---- the account screen's settings row ----

    /**
     * settingsRow(icon, title, value = null, subtitle, tint = accent, destructive = false,
     * showChevron, onClick): a clickable row with an icon badge, the title over the subtitle and,
     * when asked, a trailing chevron; default bits 2 value, 4 tint, 5 destructive.
     */
    public static void settingsRow(VectorIcon icon, String title, String value, String subtitle, long tint, boolean destructive, boolean showChevron,
            kotlin.jvm.functions.Function0 onClick, ComposerImpl composer, int changed, int defaults) {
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
