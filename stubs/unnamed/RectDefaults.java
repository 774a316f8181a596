package unnamed;

/** Stand-in for the login screen's remembered backdrop state (rememberBackdropState), merged here by the shrinker. */
public final class RectDefaults {
    private RectDefaults() {
    }

    public static BackdropState rememberBackdropState(boolean animate, gp0 composer, int defaults) {
        return composer.remember(BackdropState::new);
    }
}
