package unnamed;

/** Stand-in for material3's LocalTypography. */
public final class TypographyLocals {
    private TypographyLocals() {
    }

    /**
     * The default is the four-style TypeScale.DEFAULT, not a full material3 Typography.
     */
    public static final LocalKey localTypography = new LocalKey(c -> TypeScale.DEFAULT);
}
