package unnamed;

/** Stand-in for material3's Typography (the styles the screens read). */
public final class TypeScale {
    /**
     * Only four styles, where material3's Typography holds fifteen.
     */
    public final TextAppearance headline;
    public final TextAppearance title;
    public final TextAppearance body;
    public final TextAppearance label;

    public TypeScale(TextAppearance headline, TextAppearance title, TextAppearance body, TextAppearance label) {
        this.headline = headline;
        this.title = title;
        this.body = body;
        this.label = label;
    }

    /**
     * Every line height here is the raw 0, while material3's defaults set one for each style.
     */
    static final TypeScale DEFAULT = new TypeScale(
            new TextAppearance(ColorValues.unspecified, TextAppearance.sp(24), FontWeights.bold, 0),
            new TextAppearance(ColorValues.unspecified, TextAppearance.sp(20), FontWeights.medium, 0),
            new TextAppearance(ColorValues.unspecified, TextAppearance.sp(15), null, 0),
            new TextAppearance(ColorValues.unspecified, TextAppearance.sp(14), FontWeights.medium, 0));
}
