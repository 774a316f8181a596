package unnamed;

/** Stand-in for Compose's updateChangedFlags under LaunchAction's name; the same as FlagUtils.updateFlags. */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return FlagUtils.updateFlags(flags);
    }
}
