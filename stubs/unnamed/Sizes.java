package unnamed;

/** Stand-in for Compose foundation's size modifiers (HomeScreenKt's spelling). */
public final class Sizes {
    private Sizes() {
    }

    public static final FillModifier FILL_MAX_SIZE = new FillModifier();

    public static UiModifier size(Object modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }

    public static UiModifier height(Object modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    /**
     * fraction is ignored, so any value fills the whole width, unlike Compose.
     */
    public static UiModifier fillMaxWidth(Object modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }
}
