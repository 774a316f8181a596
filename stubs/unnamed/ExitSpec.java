package unnamed;

/** Stand-in for Compose animation's ExitTransitionImpl(TransitionData) (AppUtils' name). */
public final class ExitSpec extends EnterTransition {
    public final TransitionData data;

    public ExitSpec(TransitionData data) {
        this.data = data == null ? new TransitionData(null, null, null, null, null, 0) : data;
    }

    /**
     * Ignores other and returns this, unlike Compose, where plus merges both exit transitions.
     */
    @Override
    public ExitSpec plus(EnterTransition other) {
        return this;
    }
}
