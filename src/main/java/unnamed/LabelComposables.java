package unnamed;

/** A plain text label with horizontal and vertical padding (TextContent's composable). */
public final class LabelComposables {
    private LabelComposables() {
    }

    public static void label(String text, UiModifier modifier, float horizontal, float vertical, Scope composer, int changed) {
        TextKt.text(text, Hashing.paddingAll(modifier, horizontal, vertical, horizontal, vertical), 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                Typography.labelStyle, composer, 0, 0, 131070);
    }
}
