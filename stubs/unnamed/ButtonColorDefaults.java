package unnamed;

/** Stand-in for material3's ButtonDefaults (content padding and buttonColors). */
public final class ButtonColorDefaults {
    private ButtonColorDefaults() {
    }

    public static final InsetValues padding = new InsetValues(24, 8, 24, 8);

    /**
     * Unspecified colours stay; material3 fills theme defaults.
     */
    public static ButtonColorSet colors(long container, long content, long disabledContainer, long disabledContent, ComposerImpl composer, int changed) {
        return new ButtonColorSet(container, content, disabledContainer, disabledContent);
    }
}
