package unnamed;

/** Stand-in for Compose foundation's PaddingValues (start, top, end, bottom in dp). */
public final class InsetValues {
    public final float start, top, end, bottom;

    public InsetValues(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
