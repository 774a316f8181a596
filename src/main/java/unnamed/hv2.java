package unnamed;

/** The design-system pieces under the loyalty screen's shrunk names (Widgets is the full set). */
public final class hv2 {
    private hv2() {
    }

    public static final ShapeSpec n = Widgets.defaultShape;

    public static UiModifier L(Object modifier, Object shape) {
        return Widgets.surface(modifier, shape);
    }

    public static void t(String title, Object modifier, gp0 scope, int changed, int defaults) {
        Widgets.sectionTitle(title, modifier, scope, changed, defaults);
    }

    public static void u(Object icon, Object modifier, long tint, float size, gp0 scope, int changed, int defaults) {
        Widgets.iconBadge(icon, modifier, tint, size, scope, changed, defaults);
    }

    public static void o(String label, kotlin.jvm.functions.Function0 onClick, Object modifier, long color, long contentColor, boolean enabled, boolean loading,
            gp0 scope, int changed, int defaults) {
        Widgets.primaryButton(label, onClick, modifier, color, contentColor, enabled, loading, scope, changed, defaults);
    }

    public static void r(Object modifier, gp0 scope, int changed) {
        Widgets.divider(modifier, scope, changed);
    }
}
