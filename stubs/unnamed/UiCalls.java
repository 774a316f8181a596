package unnamed;

/** Stand-in for Compose foundation's Modifier.clickable and Compose's CompositionLocalProvider. */
public final class UiCalls {
    private UiCalls() {
    }

    /** clickable(enabled, onClickLabel, role?, onClick) with its default mask: bit 0 set means enabled. */
    public static UiModifier clickable(Object modifier, boolean enabled, String onClickLabel, kotlin.jvm.functions.Function0 onClick, int mask) {
        return Mods.with(modifier, new Mods.Click((mask & 1) != 0 || enabled, onClick));
    }

    public static void provide(ProvidedValue provided, kotlin.jvm.functions.Function2 content, ComposerImpl composer, int changed) {
        Ui.provide(composer, provided, content);
    }
}
