package unnamed;

/** Stand-in for kotlinx.coroutines' launch as the shrinker outlined it. */
public final class LaunchHelpers {
    private LaunchHelpers() {
    }

    /** kotlinx.coroutines' launch(scope, context, start, block) with its default mask (TaskRunner's sheet kinds). */
    public static LaunchedJob launch(kotlinx.coroutines.CoroutineScope scope, Object context, Object start, kotlin.jvm.functions.Function2 block, int mask) {
        return CoroutineLaunch.launch(scope, block);
    }
}
