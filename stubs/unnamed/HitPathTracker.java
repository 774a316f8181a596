package unnamed;

/** Stand-in for Compose's clickable, graphicsLayer and CompositionLocalProvider (LoginScreens' names, merged here). */
public final class HitPathTracker {
    private HitPathTracker() {
    }

    /** graphicsLayer { ... }: not drawn by the stand-in. */
    public static UiModifier graphicsLayer(Object modifier, kotlin.jvm.functions.Function1 block) {
        return Mods.with(modifier, new Mods.Ignored("graphicsLayer"));
    }

    /** clickable(enabled, onClickLabel, role?, onClick) with its default mask (bit 0 enabled). */
    public static UiModifier clickable(Object modifier, boolean enabled, String onClickLabel, kotlin.jvm.functions.Function0 onClick, int mask) {
        return Mods.with(modifier, new Mods.Click((mask & 1) != 0 || enabled, onClick));
    }

    /** clickable(interactionSource, indication, enabled, onClickLabel, role, onClick) with its default mask (bit 2 enabled). */
    public static UiModifier clickableWithKey(Object modifier, InteractionState interactions, Object indication, boolean enabled, Role role,
            kotlin.jvm.functions.Function0 onClick, int mask) {
        return Mods.with(modifier, new Mods.Click((mask & 4) != 0 || enabled, onClick));
    }

    public static void CompositionLocalProvider(ProvidedValue provided, kotlin.jvm.functions.Function2 content, ComposerImpl composer, int changed) {
        Ui.provide(composer, provided, content);
    }
}
