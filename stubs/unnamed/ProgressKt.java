package unnamed;

/** Stand-in for material3's CircularProgressIndicator (ComposeLambda's name). */
public final class ProgressKt {
    private ProgressKt() {
    }

    public static void spinner(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gap, ComposerImpl composer, int changed) {
        ProgressIndicators.circular((UiModifier) modifier, color, strokeWidth, trackColor, strokeCap, gap, composer, changed);
    }
}
