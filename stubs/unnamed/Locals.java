package unnamed;

/** Stand-in for Compose UI's LocalLayoutDirection and LocalDensity (LoginScreens' names). */
public final class Locals {
    private Locals() {
    }

    public static final LocalKey LocalLayoutDirection = LocalProviders.LAYOUT_DIRECTION;
    public static final LocalKey LocalDensity = LocalProviders.DENSITY;
}
