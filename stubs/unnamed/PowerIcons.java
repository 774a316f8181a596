package unnamed;

/** Stand-in for a material icon getter (Icons.Filled.PowerSettingsNew): a placeholder. */
public final class PowerIcons {
    private PowerIcons() {
    }

    public static VectorIcon power() {
        return new VectorIcon("power");
    }
}
