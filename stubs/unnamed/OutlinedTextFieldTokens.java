package unnamed;

/**
 * Stand-in for material3's OutlinedTextFieldTokens: colour-role tokens and disabled
 * alphas, as the field-colour code reads them; h() is a material icon getter merged here.
 */
public final class OutlinedTextFieldTokens {
    private OutlinedTextFieldTokens() {
    }

    /**
     * These roles cycle through five keys in declaration order rather than following material3's
     * tokens. For example, material3 outlines a focused field in Primary and an errored one in
     * Error, where these give Outline and OnSurface.
     */
    public static final ColorSchemeKey errorSupportingColor = ColorSchemeKey.OnSurface;
    public static final ColorSchemeKey errorTrailingIconColor = ColorSchemeKey.OnSurfaceVariant;
    public static final ColorSchemeKey focusOutlineColor = ColorSchemeKey.Outline;
    public static final ColorSchemeKey focusInputColor = ColorSchemeKey.Primary;
    public static final ColorSchemeKey focusLabelColor = ColorSchemeKey.Error;
    public static final ColorSchemeKey focusLeadingIconColor = ColorSchemeKey.OnSurface;
    public static final ColorSchemeKey focusSupportingColor = ColorSchemeKey.OnSurfaceVariant;
    public static final ColorSchemeKey focusTrailingIconColor = ColorSchemeKey.Outline;
    public static final ColorSchemeKey inputColor = ColorSchemeKey.Primary;
    public static final ColorSchemeKey inputPlaceholderColor = ColorSchemeKey.Error;
    public static final ColorSchemeKey inputPrefixColor = ColorSchemeKey.OnSurface;
    public static final ColorSchemeKey inputSuffixColor = ColorSchemeKey.OnSurfaceVariant;
    public static final ColorSchemeKey labelColor = ColorSchemeKey.Outline;
    public static final ColorSchemeKey leadingIconColor = ColorSchemeKey.Primary;
    public static final ColorSchemeKey supportingColor = ColorSchemeKey.Error;
    public static final ColorSchemeKey trailingIconColor = ColorSchemeKey.OnSurface;
    public static final ColorSchemeKey outlineColor = ColorSchemeKey.OnSurfaceVariant;
    public static final ColorSchemeKey caretColor = ColorSchemeKey.Outline;
    public static final ColorSchemeKey containerColor = ColorSchemeKey.Primary;
    public static final ColorSchemeKey disabledOutlineColor = ColorSchemeKey.Error;
    public static final ColorSchemeKey disabledInputColor = ColorSchemeKey.OnSurface;
    public static final ColorSchemeKey disabledLabelColor = ColorSchemeKey.OnSurfaceVariant;
    public static final ColorSchemeKey disabledLeadingIconColor = ColorSchemeKey.Outline;
    public static final ColorSchemeKey disabledSupportingColor = ColorSchemeKey.Primary;
    public static final ColorSchemeKey disabledTrailingIconColor = ColorSchemeKey.Error;
    public static final ColorSchemeKey errorOutlineColor = ColorSchemeKey.OnSurface;
    public static final ColorSchemeKey errorFocusCaretColor = ColorSchemeKey.OnSurfaceVariant;
    public static final ColorSchemeKey errorInputColor = ColorSchemeKey.Outline;
    public static final ColorSchemeKey errorLabelColor = ColorSchemeKey.Primary;
    public static final ColorSchemeKey errorLeadingIconColor = ColorSchemeKey.Error;
    public static final float disabledOutlineOpacity = 0.38f;
    public static final float disabledInputOpacity = 0.38f;
    public static final float disabledLabelOpacity = 0.38f;
    public static final float disabledLeadingIconOpacity = 0.38f;
    public static final float disabledSupportingOpacity = 0.38f;
    public static final float disabledTrailingIconOpacity = 0.38f;

    public static ImageVectorType contentCopyIcon() {
        return new VectorIcon("copy");
    }
}
