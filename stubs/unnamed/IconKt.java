package unnamed;

/** Stand-in for material3's Icon (LoginScreens' name): a placeholder view. */
public final class IconKt {
    private IconKt() {
    }

    public static void icon(VectorIcon icon, String contentDescription, Object modifier, long tint, gp0 composer, int changed, int defaults) {
        Icons.placeholder(composer, contentDescription, (defaults & 4) != 0 || modifier == null ? EmptyModifier.Instance : (UiModifier) modifier);
    }
}
