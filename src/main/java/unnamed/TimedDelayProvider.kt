package unnamed

/**
 * [NestedScrollHandler] that, while [enabled], hands leftover deltas and velocity to [clock].
 */
class TimedDelayProvider(
    val clock: ScrollController,
    var enabled: Boolean,
) : NestedScrollHandler {

    /**
     * This returns 0 when disabled or while the state is scrolling. reverseIfNeeded runs on the
     * way in and on the way out.
     */
    override fun delayFor(attempt: Int, random: kotlin.Long, backoffFactor: Long): kotlin.Long {
        if (enabled) {
            if (!clock.state.isScrolling()) {
                return clock.toOffset(
                    clock.reverseIfNeeded(
                        clock.state.dispatchDelta(clock.reverseIfNeeded(clock.axisValue(backoffFactor)))
                    )
                )
            }
        }
        return 0L
    }

    // Returns the part of timeoutMillis left after the fling; nothing while a fling is running.
    override suspend fun waitWithTimeout(wrap: kotlin.Long, timeoutMillis: kotlin.Long): VelocityValue {
        var a = 0L
        if (enabled) {
            if (!clock.isFlinging) {
                a = clock.fling(timeoutMillis).packed
            }
            // While a fling is running, a stays 0 before the subtraction. When disabled, the
            // result is 0.
            a = VelocityValue.minus(timeoutMillis, a)
        }
        return VelocityValue(a)
    }
}
