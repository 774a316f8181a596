package unnamed

import java.util.concurrent.Callable
import androidx.work.Logger as WorkLog
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

/**
 * Runs the work on the runner's dispatcher, turns its outcome (or the error that ended it)
 * into a resolution, and settles that resolution inside a database transaction.
 */
suspend fun WorkRunner.resolveAndSettle(): Any {
    val resolution: Resolution = try {
        withContext(dispatcher) { runWork() }
    } catch (e: WorkStoppedException) {
        // A stop keeps its reason through the reset status.
        ResetStatus(e.reason)
    } catch (e: CancellationException) {
        // Cancellation becomes a failure here, not a rethrow.
        FailedResolution()
    } catch (e: Throwable) {
        WorkLog.get().error(WORKER_TAG, "Unexpected error in WorkerWrapper", e)
        FailedResolution()
    }
    // The resolution is settled in a single database transaction.
    return database.runInTransaction(Callable(ResolutionSettler(resolution, this)))
}
