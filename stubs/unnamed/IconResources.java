package unnamed;

/**
 * Stand-in for Compose UI's painterResource and the material icon getters the shrinker merged
 * into the app's AppIcons (placeholders).
 */
public class IconResources {
    IconResources() {
    }

    public static Painter painterResource(int resId, ComposerImpl composer) {
        return new Painter(resId);
    }

    public static VectorIcon signOut() {
        return new VectorIcon("signOut");
    }

    public static VectorIcon chevronIcon() {
        return new VectorIcon("chevron");
    }

    public static VectorIcon subscriptionIcon() {
        return new VectorIcon("subscription");
    }
}
