package unnamed;


/** Stand-in for material3's Icon(imageVector, contentDescription, modifier, tint): a placeholder view. */
public final class IconComposables {
    private IconComposables() {
    }

    public static void icon(VectorIcon icon, String contentDescription, UiModifier modifier, long tint, gp0 composer, int changed, int defaults) {
        Icons.placeholder(composer, contentDescription, (defaults & 4) != 0 ? EmptyModifier.Instance : modifier);
    }
}
