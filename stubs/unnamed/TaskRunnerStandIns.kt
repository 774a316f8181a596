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

/** WorkManager's WorkSpec state: a() is isFinished. */
class WorkStateRef(@JvmField val finished: Boolean) {
    fun a(): Boolean = finished
}

/** WorkManager's WorkSpec: id and state. */
class s43(@JvmField val id: String, @JvmField val generation: Int, @JvmField val b: WorkStateRef)

/** WorkManager's WorkSpecDao: c(id) is getWorkSpec. */
class WorkSpecLookup(private val specs: Map<String, s43>) {
    fun c(id: String): s43? = specs[id]
}

/** WorkManager's WorkerWrapper: a is its WorkSpec. */
class h53(@JvmField val a: s43)

/** WorkManager's Processor: b context, k lock, g enqueued and f foreground wrappers, a wake lock. */
class cy1(@JvmField val b: Context) {
    @JvmField var a: PowerManager.WakeLock? = null
    @JvmField val k = Any()
    @JvmField val g = HashMap<String, h53>()
    @JvmField val f = HashMap<String, h53>()

    companion object {
        @JvmField val l = "Processor"
    }
}

/** WorkManager's WorkForegroundUpdater: b processor, c WorkSpec lookup. */
class e43(@JvmField val b: cy1, @JvmField val c: WorkSpecLookup)

/** WorkManager's ForegroundInfo: a id, b service type, c notification. */
class em0(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Notification?)

/** WorkManager's WorkGenerationalId: a id, b generation. */
class f43(@JvmField val a: String, @JvmField val b: Int)

/** WorkManager's SystemForegroundDispatcher statics: a is createStartForegroundIntent. */
object pl2 {
    @JvmField val q = "SystemFgDispatcher"

    @JvmStatic
    fun a(context: Context, id: f43, info: em0): Intent =
        Intent(context, androidx.work.impl.foreground.SystemForegroundService::class.java).setAction("ACTION_START_FOREGROUND")
            .putExtra("KEY_WORKSPEC_ID", id.a).putExtra("KEY_GENERATION", id.b)
            .putExtra("KEY_NOTIFICATION_ID", info.a).putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.b).putExtra("KEY_NOTIFICATION", info.c)
}

/** WorkManager's WakeLocks: a is newWakeLock. */
object r13 {
    @JvmStatic
    fun a(context: Context): PowerManager.WakeLock =
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "WorkManager: foreground")
}

/** WorkManager's Logger: f() is get(), h is debug. */
class sa1 {
    fun h(tag: String, message: String) {
        Log.d(tag, message)
    }

    companion object {
        private val logger = sa1()

        @JvmStatic
        fun f(): sa1 = logger
    }
}

/** Kotlin's error(message) (shrunk), and Play services' argument check failure. */
object ErrorReporter {
    @JvmStatic
    fun u(message: String): Nothing = throw IllegalStateException(message)

    /** Play services' Preconditions.checkArgument failure (RegisterTask). */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}

/** material3's SheetValue. */
enum class we2 { Hidden, Expanded, PartiallyExpanded }

/** material3's DraggableAnchors: a maps a value to its offset. */
class SheetAnchors(@JvmField val a: Map<we2, Float>)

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

    fun settle(value: we2) {
        sheetState.currentValue.setValue(value)
    }
}

/** The job that expands a sheet. */
class ExpandJob(@JvmField val target: we2)

/** The sheet's collapse step (a suspend block). */
class SheetCollapseBlock(private val job: ExpandJob, private val continuation: Any?, private val kind: Int) : Function2<Any?, Any?, Any> {
    override fun invoke(scope: Any?, continuation: Any?): Any = Unit
}

/** The sheet's expand step (a suspend block): kind 0 partially expands, 1 expands. */
class SheetExpandBlock(private val controller: SheetController, private val continuation: Any?, private val kind: Int) : Function2<Any?, Any?, Any> {
    override fun invoke(scope: Any?, continuation: Any?): Any {
        controller.settle(if (kind == 0) we2.PartiallyExpanded else we2.Expanded)
        return Unit
    }
}

/** The completion handler run after the sheet job ends. */
class ExpandCallback(private val kind: Int, private val onCompletion: ZeroArgFunction) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        onCompletion.invoke()
    }
}

/** A launched job; F is invokeOnCompletion. */
class LaunchedJob(@JvmField val job: Job) {
    fun F(handler: (Throwable?) -> Unit) = job.invokeOnCompletion(handler)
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

/** A scanner source of unclear origin; u() closes it. */
class ScanApiSource {
    @JvmField var closed = false

    fun u() {
        closed = true
    }
}

/** kotlinx.coroutines' launch as LaunchHelpers.launch (Java can't call the default-argument form). */
object CoroutineLaunch {
    @JvmStatic
    fun launch(scope: CoroutineScope, block: Function2<Any?, Any?, Any?>): LaunchedJob =
        LaunchedJob(scope.launch { @Suppress("UNCHECKED_CAST") (block as (CoroutineScope, Any?) -> Any?).invoke(this, null) })
}
