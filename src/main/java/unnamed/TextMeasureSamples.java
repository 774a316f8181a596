/*
 * Holds a string of ten H characters and a two-line form that joins two copies with a newline.
 */
package unnamed;

public abstract class TextMeasureSamples {
    public static final String measureSample = kotlin.text.StringsKt.repeat("H", 10);
    public static final String doubleLineSample = measureSample + "\n" + measureSample;
}
