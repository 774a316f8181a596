package unnamed;

/** Stand-in for Compose text's TextAutoSize.StepBased(min, max, step); the stand-in does not auto-size. */
public final class StepAutoSize {
    public final long minFontSize;
    public final long maxFontSize;
    public final long stepSize;

    public StepAutoSize(long minFontSize, long maxFontSize, long stepSize) {
        this.minFontSize = minFontSize;
        this.maxFontSize = maxFontSize;
        this.stepSize = stepSize;
    }
}
