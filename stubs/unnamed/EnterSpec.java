package unnamed;

/** Stand-in for Compose animation's EnterTransitionImpl(TransitionData) (AppUtils' name). */
public final class EnterSpec extends EnterTransition {
    public final TransitionData data;

    public EnterSpec(TransitionData data) {
        this.data = data == null ? new TransitionData(null, null, null, null, null, 0) : data;
    }

    /**
     * Ignores other and returns this, unlike Compose, where plus merges both transitions.
     */
    @Override
    public EnterSpec plus(EnterTransition other) {
        return this;
    }
}
