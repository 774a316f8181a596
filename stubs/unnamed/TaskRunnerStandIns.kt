// Stand-ins for the library internals TaskRunner's library kinds reach (WorkManager's foreground
// updater and processor, material3's bottom-sheet state, an animation range state, a scanner
// source of unclear origin); called members only.
package unnamed

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** WorkManager's WorkSpec state. */
class WorkStateRef(@JvmField val finished: Boolean) {
    fun isFinished(): Boolean = finished
}

/** WorkManager's WorkSpec: id and state. */
class WorkSpecRef(@JvmField val id: String, @JvmField val generation: Int, @JvmField val state: WorkStateRef)

/** WorkManager's WorkSpecDao. */
class WorkSpecLookup(private val specs: Map<String, WorkSpecRef>) {
    fun getWorkSpec(id: String): WorkSpecRef? = specs[id]
}

/** WorkManager's WorkerWrapper: its WorkSpec. */
class WorkerWrapperRef(@JvmField val workSpec: WorkSpecRef)

/** WorkManager's Processor: context, lock, enqueued and foreground wrappers, wake lock. */
class ProcessorRef(@JvmField val context: Context) {
    @JvmField var foregroundLock: PowerManager.WakeLock? = null
    @JvmField val lock = Any()
    @JvmField val enqueuedWorkMap = HashMap<String, WorkerWrapperRef>()
    @JvmField val foregroundWorkMap = HashMap<String, WorkerWrapperRef>()

    companion object {
        @JvmField val TAG = "Processor"
    }
}

/** WorkManager's WorkForegroundUpdater: processor and WorkSpec lookup. */
class WorkForegroundUpdaterRef(@JvmField val processor: ProcessorRef, @JvmField val workSpecLookup: WorkSpecLookup)

/** WorkManager's ForegroundInfo: id, service type and notification. */
class ForegroundInfoRef(@JvmField val notificationId: Int, @JvmField val foregroundServiceType: Int, @JvmField val notification: Notification?)

/** WorkManager's WorkGenerationalId: id and generation. */
class WorkGenerationalIdRef(@JvmField val workSpecId: String, @JvmField val generation: Int)

/** WorkManager's SystemForegroundDispatcher statics. */
object SystemForegroundDispatcherRef {
    @JvmStatic
    fun createStartForegroundIntent(context: Context, id: WorkGenerationalIdRef, info: ForegroundInfoRef): Intent =
        Intent(context, androidx.work.impl.foreground.SystemForegroundService::class.java).setAction("ACTION_START_FOREGROUND")
            .putExtra("KEY_WORKSPEC_ID", id.workSpecId).putExtra("KEY_GENERATION", id.generation)
            .putExtra("KEY_NOTIFICATION_ID", info.notificationId).putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.foregroundServiceType).putExtra("KEY_NOTIFICATION", info.notification)
}

/** WorkManager's WakeLocks. */
object WakeLocksRef {
    @JvmStatic
    fun newWakeLock(context: Context): PowerManager.WakeLock =
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "WorkManager: foreground")
}

/** WorkManager's Logger. */
class LoggerRef {
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    companion object {
        private val logger = LoggerRef()

        @JvmStatic
        fun get(): LoggerRef = logger
    }
}

/** Kotlin's error(message), and Play services' argument check failure. */
object ErrorReporter {
    @JvmStatic
    fun error(message: String): Nothing = throw IllegalStateException(message)

    /** Play services' Preconditions.checkArgument failure (RegisterTask). */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}

/** material3's SheetValue. */
enum class BottomSheetValue { Hidden, Expanded, PartiallyExpanded }

/** material3's DraggableAnchors: a value's offset. */
class SheetAnchors(@JvmField val positions: Map<BottomSheetValue, Float>)

/** material3's SheetState as the bottom sheet's controller reads it. */
class SheetStateRef(@JvmField val currentValue: MutableObservableValue, private val anchors: SheetAnchors) {
    fun anchors(): SheetAnchors = anchors
}

/** A sheet anchor position. */
class SheetPosition(@JvmField val offset: Float)

/** material3's bottom-sheet controller: its state and anchor positions. */
class SheetController(@JvmField val sheetState: SheetStateRef) {
    @JvmField var expandedPosition: SheetPosition? = null
    @JvmField var partiallyExpandedPosition: SheetPosition? = null
    @JvmField var collapsedPosition: SheetPosition? = null

    fun settle(value: BottomSheetValue) {
        sheetState.currentValue.setValue(value)
    }
}

/** The job that expands a sheet. */
class ExpandJob(@JvmField val target: BottomSheetValue)

/** The sheet's collapse step (a suspend block). */
class SheetCollapseBlock(private val job: ExpandJob, private val continuation: Any?, private val kind: Int) : Function2<Any?, Any?, Any> {
    override fun invoke(scope: Any?, continuation: Any?): Any = Unit
}

/** The sheet's expand step (a suspend block): kind 0 partially expands, 1 expands. */
class SheetExpandBlock(private val controller: SheetController, private val continuation: Any?, private val kind: Int) : Function2<Any?, Any?, Any> {
    override fun invoke(scope: Any?, continuation: Any?): Any {
        controller.settle(if (kind == 0) BottomSheetValue.PartiallyExpanded else BottomSheetValue.Expanded)
        return Unit
    }
}

/** The completion handler run after the sheet job ends. */
class ExpandCallback(private val kind: Int, private val onCompletion: ZeroArgFunction) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        onCompletion.invoke()
    }
}

/** A launched job. */
class LaunchedJob(@JvmField val job: Job) {
    fun invokeOnCompletion(handler: (Throwable?) -> Unit) = job.invokeOnCompletion(handler)
}

/** An animation range's holder: its running flag. */
class RangeHolder(@JvmField val state: MutableObservableValue)

/** An animation range state: the target range, its update job and flags. */
class RangeState(@JvmField val holder: RangeHolder) {
    @JvmField var start: Float? = null
    @JvmField var end: Float? = null
    @JvmField var updateJob: RangeUpdateBlock? = null
    @JvmField var isDirty = false
    @JvmField var isPending = false
}

/** The scope an animation range runs in. */
class RangeScope

/** The block that animates a range to start..end. */
class RangeUpdateBlock(@JvmField val scope: RangeScope, @JvmField val spec: Any?, @JvmField val start: Float, @JvmField val end: Float, private val continuation: Any?)

/** A scanner source of unclear origin. */
class ScanApiSource {
    @JvmField var closed = false

    fun close() {
        closed = true
    }
}

/** kotlinx.coroutines' launch as LaunchHelpers.launch (Java can't call the default-argument form). */
object CoroutineLaunch {
    @JvmStatic
    fun launch(scope: CoroutineScope, block: Function2<Any?, Any?, Any?>): LaunchedJob =
        LaunchedJob(scope.launch { @Suppress("UNCHECKED_CAST") (block as (CoroutineScope, Any?) -> Any?).invoke(this, null) })
}
