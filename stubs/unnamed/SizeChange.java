package unnamed;

/** Stand-in for Compose animation's ChangeSize(alignment, size, animationSpec, clip). */
public final class SizeChange {
    public final AnimSpec spec;

    public SizeChange(Object alignment, kotlin.jvm.functions.Function1 size, AnimSpec spec, boolean clip) {
        this.spec = spec;
    }
}
