package unnamed

import android.graphics.Paint
import android.graphics.Shader
import android.os.SystemClock
import kotlinx.coroutines.delay

/**
 * Every field has two meanings, chosen by the constructor that ran. On a supervisor instance, the
 * Paint setters fail the cast on paint.
 */
class PaintWrapper {
    val paint: Any                   // Paint, or the start callback
    var startedAt: Any? = null       // PathEffect, or the time of the last start
    var logger: Any? = null   // ColorFilter, or the log callback
    @JvmField
    var shader: Any? = null          // Shader, or the alive check
    var restartCount: Int = 0        // blend mode

    constructor(native: Paint) {
        paint = native
        // The cached blend mode starts at the Paint's own default, so setBlendMode2(3) on a fresh
        // wrapper does nothing.
        restartCount = 3 // SRC_OVER
    }

    /**
     * Supervises the VPN service start: [startAttempt] starts the service, [delayedCheck] waits for it
     * to report alive and [logger] receives progress messages.
     */
    constructor(
        startAttempt: () -> Boolean,
        delayedCheck: AliveCheck,
        logger: (String) -> Unit,
    ) {
        paint = startAttempt
        shader = delayedCheck
        this.logger = logger
    }

    /**
     * Starts the service up to three times, waiting up to 5 s each time for it to report alive.
     * Returns null on success, otherwise an error message.
     */
    suspend fun superviseService(): String? {
        @Suppress("UNCHECKED_CAST")
        val log = logger as (String) -> Unit
        @Suppress("UNCHECKED_CAST")
        val startAttempt = paint as () -> Boolean
        val delayedCheck = shader as AliveCheck

        // A start less than 2 s after the previous one counts as a restart; wait out the rest of the
        // 2 s, and give up after more than five such restarts in a row.
        val stoppedAt = startedAt as Long?
        val sinceStop = stoppedAt?.let { SystemClock.elapsedRealtime() - it }
        if (sinceStop != null && sinceStop < 2000L) {
            // Pre-increment: quick restarts one to five still go ahead; the sixth in a row returns
            // the error.
            if (++restartCount > 5) {
                log("supervisor: service restart loop \u2014 giving up")
                return "VPN service keeps stopping"
            }
            // For example, a start 600 ms after the previous one waits 1400 ms first.
            delay(2000L - sinceStop)
        } else {
            // Only a start at least 2 s after the previous one clears the streak.
            restartCount = 0
        }

        var attempt = 0
        while (true) {
            // Attempts 0, 1 and 2 run, so there are at most three starts.
            if (attempt >= 3) return "could not start the VPN service"
            // This is recorded before every attempt, failed ones too, so the next call measures
            // from the last attempt.
            startedAt = SystemClock.elapsedRealtime()
            if (startAttempt.invoke()) {
                if (delayedCheck.invoke(5000L)) break
                log("supervisor: service did not report alive (attempt ${attempt + 1})")
            } else {
                log("supervisor: start rejected (attempt ${attempt + 1})")
            }
            // The one-second pause comes only between attempts, never after the third.
            if (attempt < 2) delay(1000L)
            attempt++
        }
        return null
    }

    /**
     * Unknown caps read back as 0, like BUTT.
     */
    fun getStrokeCap2(): Int = when ((paint as Paint).strokeCap) {
        Paint.Cap.BUTT -> 0
        Paint.Cap.ROUND -> 1
        Paint.Cap.SQUARE -> 2
        else -> 0
    }

    fun getStrokeJoin2(): Int = when ((paint as Paint).strokeJoin) {
        Paint.Join.MITER -> 0
        Paint.Join.ROUND -> 1
        Paint.Join.BEVEL -> 2
        else -> 0
    }

    /**
     * The alpha is scaled to 0..255 and rounded half to even: 0.5 gives 127.5, which rounds to
     * 128.
     */
    fun setAlpha2(alpha: Float) {
        (paint as Paint).setAlpha(Math.rint((alpha * 255f).toDouble()).toFloat().toInt())
    }

    /**
     * This compares with the last mode set through this wrapper, not with the Paint itself.
     */
    fun setBlendMode2(blendMode: Int) {
        if (restartCount == blendMode) return
        restartCount = blendMode
        (paint as Paint).setBlendMode(BlendModes.toAndroid(blendMode))
    }

    fun setColor2(color: Long) {
        (paint as Paint).setColor(ColorConversions.toArgb(color))
    }

    fun setColorFilter2(colorFilter: ColorFilterWrapper?) {
        logger = colorFilter
        (paint as Paint).setColorFilter(colorFilter?.nativeFilter)
    }

    /**
     * Any nonzero value turns filtering on.
     */
    fun setFilterBitmap2(filterBitmap: Int) {
        (paint as Paint).setFilterBitmap(filterBitmap != 0)
    }

    fun setPathEffect2(pathEffect: PathEffectWrapper?) {
        (paint as Paint).setPathEffect(pathEffect?.nativeEffect)
        startedAt = pathEffect
    }

    fun setShader2(shader: Shader?) {
        this.shader = shader
        (paint as Paint).setShader(shader)
    }

    /**
     * Codes outside 0..2 fall back to BUTT.
     */
    fun setStrokeCap2(strokeCap: Int) {
        (paint as Paint).setStrokeCap(when (strokeCap) {
            0 -> Paint.Cap.BUTT
            1 -> Paint.Cap.ROUND
            2 -> Paint.Cap.SQUARE
            else -> Paint.Cap.BUTT
        })
    }

    /**
     * Codes outside 0..2 fall back to MITER.
     */
    fun setStrokeJoin2(strokeJoin: Int) {
        (paint as Paint).setStrokeJoin(
            when (strokeJoin) {
                0 -> Paint.Join.MITER
                1 -> Paint.Join.ROUND
                2 -> Paint.Join.BEVEL
                else -> Paint.Join.MITER
            })
    }

    fun setStrokeWidth2(strokeWidth: Float) {
        (paint as Paint).setStrokeWidth(strokeWidth)
    }

    /**
     * Only 1 means STROKE; every other value gives FILL.
     */
    fun setStyle2(style: Int) {
        (paint as Paint).setStyle(if (style == 1) Paint.Style.STROKE else Paint.Style.FILL)
    }
}
