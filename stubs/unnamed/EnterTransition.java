package unnamed;

/** Stand-in for Compose animation's EnterTransition / ExitTransition: the stand-in shows and hides at once. */
public class EnterTransition {
    public EnterTransition plus(EnterTransition other) {
        return this;
    }
}
