package unnamed;

public abstract class TextMeasureSamples {
    /**
     * The first sample is ten "H" characters. The second is two lines of the same sample.
     */
    public static final String measureSample = TextHelpers.repeat(10, "H");
    public static final String doubleLineSample = measureSample + "\n" + measureSample;
}
