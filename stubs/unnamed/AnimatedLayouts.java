package unnamed;

/** Stand-in for Compose animation's AnimatedVisibility(visible, modifier, enter, exit, label, content): shown or not, at once. */
public final class AnimatedLayouts {
    private AnimatedLayouts() {
    }

    public static void animatedVisibility(boolean visible, Object modifier, EnterTransition enter, EnterTransition exit, String label, ComposableLambdaImpl content,
            ComposerImpl composer, int changed, int defaults) {
        Ui.animatedVisibility(composer, visible, (defaults & 2) != 0 || modifier == null ? EmptyModifier.Instance : (UiModifier) modifier, content);
    }

    /** The login screen's animated backdrop (colours, blur, draw callback); not drawn by the stand-in (login screen helper). */
    public static void backdrop(Object modifier, long color, long color2, float alpha, float blur, kotlin.jvm.functions.Function0 draw, ComposerImpl composer,
            int changed, int defaults) {
    }
}
