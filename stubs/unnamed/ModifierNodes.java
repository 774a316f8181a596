package unnamed;

/** Stand-in for Compose UI's materializeModifier and Compose animation's tween (HomeScreenKt's names). */
public final class ModifierNodes {
    private ModifierNodes() {
    }

    public static UiModifier materialize(ComposerImpl composer, UiModifier modifier) {
        return modifier;
    }

    public static AnimSpec tween(int durationMillis, Object easing, int mask) {
        return new AnimSpec((mask & 1) != 0 ? 300 : durationMillis);
    }
}
