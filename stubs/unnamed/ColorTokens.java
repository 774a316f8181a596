package unnamed;

/** Stand-in for material3's OutlinedButtonTokens (content and disabled-content roles). */
public final class ColorTokens {
    private ColorTokens() {
    }

    public static final ColorToken contentToken = ColorToken.Primary;
    public static final ColorToken disabledContentToken = ColorToken.OnSurface;
    public static final float disabledContentAlpha = 0.38f;
}
