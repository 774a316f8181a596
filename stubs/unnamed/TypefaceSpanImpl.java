package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/** Stand-in for Compose text's TypefaceSpan: applies a typeface to a span of text. */
public final class TypefaceSpanImpl extends MetricAffectingSpan {
    public final Typeface typeface;
    public final int kind;

    public TypefaceSpanImpl(Typeface typeface, int kind) {
        this.typeface = typeface;
        this.kind = kind;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setTypeface(typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTypeface(typeface);
    }
}
