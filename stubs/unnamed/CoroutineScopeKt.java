package unnamed;

/** Stand-in for Compose foundation's Modifier.border under the name the shrinker merged it into (not drawn). */
public final class CoroutineScopeKt {
    private CoroutineScopeKt() {
    }

    public static UiModifier border(Object modifier, float width, long color, Object shape) {
        return Mods.with(modifier, new Mods.Ignored("border"));
    }
}
