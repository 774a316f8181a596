package unnamed;

/** Stand-in for Compose animation's AnimatedVisibility(visible, modifier, enter, exit, label, content): shown or not, at once. */
public final class AnimatedLayouts {
    private AnimatedLayouts() {
    }

    public static void animatedVisibility(boolean visible, Object modifier, EnterTransition enter, EnterTransition exit, String label, vv content,
            gp0 composer, int changed, int defaults) {
        Ui.animatedVisibility(composer, visible, (defaults & 2) != 0 || modifier == null ? EmptyModifier.Instance : (UiModifier) modifier, content);
    }
}
