package unnamed;

/** Stand-in for Compose foundation's Modifier.clickable (shrunk name s; default mask bit 0 means enabled). */
public final class p01 {
    private p01() {
    }

    public static ig1 s(Object modifier, boolean enabled, String onClickLabel, kotlin.jvm.functions.Function0 onClick, int mask) {
        return Mods.with(modifier, new Mods.Click((mask & 1) != 0 || enabled, onClick));
    }

    /** kotlinx.coroutines' launch(scope, context, start, block) with its default mask (TaskRunner's sheet kinds). */
    public static LaunchedJob I(kotlinx.coroutines.CoroutineScope scope, Object context, Object start, lo0 block, int mask) {
        return CoroutineLaunch.launch(scope, block);
    }
}
