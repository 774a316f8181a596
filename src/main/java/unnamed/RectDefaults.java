package unnamed;

/** The login screen's remembered backdrop state (rememberBackdropState). */
public final class RectDefaults {
    private RectDefaults() {
    }

    public static BackdropState rememberBackdropState(boolean animate, ComposerImpl composer, int defaults) {
        return composer.remember(BackdropState::new);
    }
}
