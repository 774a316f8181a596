package unnamed;

/** The loading placeholder block: a muted shape where content will appear. */
public final class PlaceholderModifiers {
    private PlaceholderModifiers() {
    }

    public static UiModifier placeholder(Object modifier, Object shape) {
        return ModifierExtras.background(LayoutKit.clip(modifier, shape), Palette.chipBackground, shape);
    }
}
