package unnamed;

/** Stand-in for material3's Icon (shrunk name): a placeholder view. */
public final class xv0 {
    private xv0() {
    }

    public static void a(iw0 icon, String contentDescription, Object modifier, long tint, gp0 composer, int changed, int defaults) {
        Icons.placeholder(composer, contentDescription, (defaults & 4) != 0 || modifier == null ? EmptyModifier.Instance : (UiModifier) modifier);
    }
}
