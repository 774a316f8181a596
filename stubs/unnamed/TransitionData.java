package unnamed;

/** Stand-in for Compose animation's TransitionData(fade, slide, changeSize, scale, hold, effects) with its mask. */
public final class TransitionData {
    public final Object fade;
    public final SlideSpec slide;
    public final SizeChange changeSize;
    public final ScaleSpec scale;

    public TransitionData(Object fade, SlideSpec slide, SizeChange changeSize, ScaleSpec scale, Object hold, int mask) {
        this.fade = fade;
        this.slide = slide;
        this.changeSize = changeSize;
        this.scale = scale;
    }
}
