package unnamed;

/**
 * Stand-in for Compose foundation's verticalScroll and rememberScrollState (the stand-in keeps the
 * element without effect) and an icon cache field.
 */
public final class Scrolling {
    private Scrolling() {
    }

    /** Icons.Outlined.CreditCardOff backing field */
    public static VectorIcon creditCardOffIcon;

    public static Object rememberScrollState(ComposerImpl composer) {
        return composer.remember(() -> new int[1]);
    }

    public static UiModifier verticalScroll(Object modifier, Object state) {
        return Mods.with(modifier, new Mods.Ignored("verticalScroll"));
    }
}
