package unnamed;

/** Stand-in for Compose animation's EnterTransitionImpl(TransitionData) (AppUtils' name). */
public final class EnterSpec extends EnterTransition {
    public EnterSpec(TransitionData data) {
    }

    @Override
    public EnterSpec plus(EnterTransition other) {
        return this;
    }
}
