package unnamed;

/** Stand-in for Compose animation's TransitionData(fade, slide, changeSize, scale, hold, effects) with its mask. */
public final class TransitionData {
    public TransitionData(Object fade, Object slide, Object changeSize, ScaleSpec scale, Object hold, int mask) {
    }
}
