package unnamed;

/** The loading placeholder block (shrunk name): a muted shape where content will appear. */
public final class ye2 {
    private ye2() {
    }

    public static UiModifier a(Object modifier, Object shape) {
        return ModifierExtras.background(LayoutKit.clip(modifier, shape), Palette.chipBackground, shape);
    }
}
