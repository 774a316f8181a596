package unnamed;

/** Stand-in for material3's OutlinedButtonTokens (content and disabled-content roles). */
public final class ColorTokens {
    private ColorTokens() {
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
