package unnamed;

/** Stand-in for a material icon (Icons.AutoMirrored.Filled.KeyboardArrowRight): a placeholder. */
public final class ChevronIcons {
    private ChevronIcons() {
    }

    public static VectorIcon forward() {
        return new VectorIcon("chevron");
    }
}
