package unnamed;

/**
 * Stand-in for material3's OutlinedButtonTokens (content and disabled-content roles) and the colour
 * roles AppUtils' getDefaultColors resolves, merged by the shrinker into the app's ColorTokens.
 */
public class ButtonTokens {
    ButtonTokens() {
    }

    public static final ColorToken contentToken = ColorToken.Primary;
    public static final ColorToken disabledContentToken = ColorToken.OnSurface;
    public static final float disabledContentAlpha = 0.38f;

    // material3 colour roles AppUtils' getDefaultColors resolves
    public static final ColorToken container = ColorToken.Primary;
    public static final ColorToken content = ColorToken.OnSurface;
    public static final ColorToken disabledContent = ColorToken.OnSurface;
    public static final ColorToken outline = ColorToken.OnSurface;
    public static final ColorToken disabledOutline = ColorToken.OnSurface;
}
