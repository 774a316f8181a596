package unnamed;

/** Stand-in for Compose's updateChangedFlags (shrunk name P): the flags with the force bit kept. */
public final class fw0 {
    private fw0() {
    }

    public static int P(int flags) {
        return FlagUtils.updateFlags(flags);
    }
}
