package unnamed;

/** Stand-in for Compose animation's Scale(transformOrigin, animationSpec). */
public final class ScaleSpec {
    public ScaleSpec(long transformOrigin, TweenSpec spec) {
    }
}
