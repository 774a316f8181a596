package unnamed;

/** Stand-in for Compose animation's ExitTransitionImpl(TransitionData) (AppUtils' name). */
public final class ExitSpec extends EnterTransition {
    public ExitSpec(TransitionData data) {
    }

    @Override
    public ExitSpec plus(EnterTransition other) {
        return this;
    }
}
