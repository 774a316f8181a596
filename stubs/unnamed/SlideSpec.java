package unnamed;

/** Stand-in for Compose animation's Slide(slideOffset, animationSpec). */
public final class SlideSpec {
    public final AnimSpec spec;

    public SlideSpec(kotlin.jvm.functions.Function1 slideOffset, AnimSpec spec) {
        this.spec = spec;
    }
}
