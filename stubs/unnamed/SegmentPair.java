package unnamed;

/** Stand-in for Compose animation's Transition.Segment: initial and target state. */
public final class SegmentPair {
    public final Object initialState;
    public final Object targetState;

    public SegmentPair(Object initialState, Object targetState) {
        this.initialState = initialState;
        this.targetState = targetState;
    }

    /** initialState == from && targetState == to */
    public boolean isTransition(Object from, Object to) {
        return java.util.Objects.equals(from, initialState) && java.util.Objects.equals(to, targetState);
    }
}
