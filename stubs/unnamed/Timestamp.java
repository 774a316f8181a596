package unnamed;

/** Stand-in for Compose text's TextAutoSize.StepBased(min, max, step) (LoginScreens' name); not applied. */
public final class Timestamp {
    public final long minFontSize;
    public final long maxFontSize;
    public final long stepSize;

    public Timestamp(long minFontSize, long maxFontSize, long stepSize) {
        this.minFontSize = minFontSize;
        this.maxFontSize = maxFontSize;
        this.stepSize = stepSize;
    }
}
