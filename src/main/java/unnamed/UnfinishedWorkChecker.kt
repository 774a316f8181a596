package unnamed

import androidx.work.Logger as WorkLogger
import kotlin.math.min
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/** Retry predicate: logs the failure, waits a back-off that grows with the
 *  attempt number up to a cap, then asks for another try. */
class UnfinishedWorkChecker : suspend (FlowCollector<*>, Throwable, Long) -> Boolean {
    override suspend fun invoke(collector: FlowCollector<*>, ignored: Throwable, attempt: Long): Boolean {
        WorkLogger.get().error(UnfinishedWork.TAG, "Cannot check for unfinished work", ignored)
        // Attempt 0 waits 0 ms and attempt 2 waits 60000 ms, capped at MAX_DELAY_MS.
        val delayMs: Long = min(attempt * 30000L, UnfinishedWork.MAX_DELAY_MS)
        delay(delayMs)
        // Always true, so retrying never stops on its own.
        return true
    }
}
