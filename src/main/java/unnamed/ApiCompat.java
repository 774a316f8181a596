/*
 * Thin static wrappers, each making one Android framework call on the object passed in, so callers
 * reach these platform APIs through a single class. The methods share no state and may be called
 * in any order.
 */
package unnamed;

import android.app.job.JobInfo;
import android.graphics.Paint;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.os.OutcomeReceiver;
import android.view.textclassifier.TextSelection;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

public abstract class ApiCompat
{
    public static final Font firstFont(final PositionedGlyphs positionedGlyphs) {
        // Reads the font of the glyph at index 0, so the run passed in needs at least one glyph.
        final Font font = positionedGlyphs.getFont(0);
        return font;
    }

    public static final PositionedGlyphs shapeSpace(final Paint paint) {
        // Shapes the one-character string " " with start 0, count 1, context start 0 and context
        // count 1, placed at x=0 and y=0, left to right (the false argument is isRtl), using the
        // paint's settings.
        return TextRunShaper.shapeTextRun((CharSequence)" ", 0, 1, 0, 1, 0.0f, 0.0f, false, paint);
    }

    public static final TranslationResponseValue getTranslatedText(final ViewTranslationResponse viewTranslationResponse) {
        return viewTranslationResponse.getValue("android:text");
    }

    public static final void markExpedited(final JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    public static final void deliverResult(final OutcomeReceiver outcomeReceiver, final Object o) {
        outcomeReceiver.onResult(o);
    }

    public static final void deliverVoidResult(final OutcomeReceiver outcomeReceiver, final Void void1) {
        // The Void argument is handed on as a plain Object result; since Void has no instances, it
        // is normally null.
        outcomeReceiver.onResult((Object)void1);
    }

    public static final void enableClassification(final TextSelection.Request.Builder builder) {
        builder.setIncludeTextClassification(true);
    }
}
