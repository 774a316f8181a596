package unnamed;

/** Stand-in for Compose's updateChangedFlags: the stand-in never skips a body, so the flags pass through. */
public final class FlagUtils {
    private FlagUtils() {
    }

    public static int updateFlags(int flags) {
        return flags;
    }
}
