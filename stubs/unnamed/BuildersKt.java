package unnamed;

/** Stand-in for Compose foundation's Modifier.clickable (AppUtils' name; default mask bit 0 means enabled). */
public final class BuildersKt {
    private BuildersKt() {
    }

    public static UiModifier clickable(Object modifier, boolean enabled, String onClickLabel, kotlin.jvm.functions.Function0 onClick, int mask) {
        return Mods.with(modifier, new Mods.Click((mask & 1) != 0 || enabled, onClick));
    }

    /** Flow.buffer(capacity), merged here (AppUtils' collectLatest) */
    public static MergedFlow withBuffer(MergedFlow flow, int capacity) {
        return flow;
    }

    /** kotlinx.coroutines' launch(scope, context, start, block) with its default mask (AwaitAllLambda's name). */
    @SuppressWarnings("unchecked")
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask) {
        return kotlinx.coroutines.BuildersKt.launch(scope, context != null ? context : kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                start != null ? start : kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }
}
