package unnamed

/** The subscription sync's timing: the first run is not delayed. */
class DurationConfig private constructor() {
    fun initialDelayMinutes(): Long = 0L

    companion object {
        @JvmField
        val instance = DurationConfig()
    }
}
