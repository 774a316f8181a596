package unnamed;

/** Stand-in for Compose foundation's size modifiers (LoginScreens' and CryptoComposables' spelling). */
public final class Sizing {
    private Sizing() {
    }

    /** fillMaxSize() */
    public static final FillModifier Base = Sizes.FILL_MAX_SIZE;
    public static final FillModifier fullSize = Sizes.FILL_MAX_SIZE;

    public static UiModifier size(Object modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }

    public static UiModifier height(Object modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    public static UiModifier width(Object modifier, float width) {
        return SizeModifiers.width(modifier, width);
    }

    /**
     * This fixes the height at min, unlike Compose's heightIn, which only sets a lower bound and
     * lets content grow past it.
     */
    public static UiModifier heightIn(Object modifier, float min) {
        return SizeModifiers.height(modifier, min);
    }

    public static UiModifier fillMaxWidth(Object modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }
}
