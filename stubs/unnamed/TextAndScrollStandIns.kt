// Stand-ins for Compose foundation/ui internals under the shrunk names TimedDelayProvider
// (scrollable's NestedScrollConnection), TextInputSessions (PlatformTextInputModifierNode's
// establishTextInputSession) and BackgroundLoadCoroutine (drag start and text-field selection
// adjustment) use. Nothing in the stand-in runtime reaches them; called members only.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** Stand-in for Compose UI's NestedScrollConnection (onPostScroll and onPostFling under invented names). */
interface NestedScrollHandler {
    fun delayFor(attempt: Int, random: Long, backoffFactor: Long): Long

    suspend fun waitWithTimeout(wrap: Long, timeoutMillis: Long): VelocityValue
}

/** Stand-in for Compose UI's Velocity (packed floats). */
class VelocityValue(@JvmField val packed: Long) {
    companion object {
        /** Velocity minus: each packed half subtracted. */
        fun minus(a: Long, b: Long): Long = a - b
    }
}

/** Stand-in for Compose foundation's ScrollableState as the scrolling logic reads it. */
open class ScrollState2 {
    fun isScrolling(): Boolean = false

    fun dispatchDelta(delta: Float): Float = 0f
}

/** Stand-in for Compose foundation's ScrollingLogic. */
open class ScrollController {
    @JvmField
    val state = ScrollState2()

    @JvmField
    var isFlinging = false

    fun axisValue(offset: Long): Float = 0f

    fun reverseIfNeeded(value: Float): Float = value

    fun toOffset(value: Float): Long = 0L

    suspend fun fling(velocity: Long): VelocityValue = VelocityValue(0L)
}

/** Stand-in for Compose UI's ProvidableCompositionLocal (shrunk name Dispatcher). */
class Dispatcher(@JvmField val kind: Int, @JvmField val defaultFactory: DefaultContext?)

/** Stand-in for CompositionLocalMap.get. */
operator fun LocalMap.get(key: Dispatcher): Any? = null

/** Stand-in for a modifier node's attach flag. */
class ModifierNodeState {
    @JvmField
    val isAttached = false
}

/** Stand-in for Compose UI's LayoutNode as requireLayoutNode() gives it. */
class HostNode {
    @JvmField
    val localMap: LocalMap? = null
}

/** Stand-in for Compose UI's Owner. */
interface NodeOwner

/** Stand-in for the platform text input session block (any value in the stand-in). */
typealias SessionBlock = Any

/** Stand-in for Compose UI's PlatformTextInputSessionHandler (the owner's textInputSession). */
interface InputSessionProvider {
    suspend fun startSession(block: SessionBlock): Nothing
}

/** Stand-in for the modifier node members establishTextInputSession reads. */
internal val NodeCoordinator.node: ModifierNodeState
    get() = ModifierNodeState()

internal fun NodeCoordinator.requireOwner(): NodeOwner = object : NodeOwner {}

internal fun NodeCoordinator.requireHostNode(): HostNode = HostNode()

/** Stand-in for the failure when a text input session is interceptable (not in the stand-in). */
object ThrowHelpers {
    fun fail(): Nothing = throw IllegalStateException("text input interception is not supported")
}

/** Stand-ins for the draggable node's drag start (Compose foundation's DragGestureNode internals). */
interface DownEvent

interface DragCallback

interface PointerScope

open class DragNode {
    fun computeStart(down: DownEvent, touchSlop: Long): Any? = null
}

open class DragSession {
    @JvmField
    var startValue: Any? = null

    fun track(onDrag: Any?, onEnd: Any?, continuation: Continuation<Any?>): Any? = COROUTINE_SUSPENDED
}

class DragEndHandler(
    @JvmField val node: DragNode,
    @JvmField val session: DragSession,
    @JvmField val down: DownEvent,
    @JvmField val kind: Int,
)

/** Stand-ins for the text field's selection adjustment (Compose foundation's TextFieldSelectionManager internals). */
interface LayoutSource {
    val context: CoroutineContext
        get() = EmptyCoroutineContext
}

fun interface OffsetMapper {
    fun map(offset: Int): Int
}

class TextContent2(@JvmField val text: String)

class TextFieldValue2(@JvmField val content: TextContent2)

open class TextFieldController(
    @JvmField val mapper: OffsetMapper?,
    @JvmField val onValueChange: (Any?) -> Unit,
) {
    @JvmField
    var lastRange: PackedRange? = null

    fun currentValue(): TextFieldValue2 = TextFieldValue2(TextContent2(""))

    companion object {
        /** TextFieldValue.copy(text, selection). */
        fun copyWith(content: TextContent2, selection: Long): Any? = content
    }
}

class LayoutRequest(
    @JvmField val range: Long,
    @JvmField val completion: Continuation<Any?>?,
    @JvmField val source: LayoutSource,
    @JvmField val text: String,
)

/** The layout step run on the source's context; the stand-in has no text layout, so it finds no range to adjust. */
class ContextTask(
    @JvmField val source: LayoutSource,
    @JvmField val request: LayoutRequest,
    @JvmField val completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = null
}

/** Stand-in for kotlinx.coroutines' withContext called from a shrunk state machine (CoroutineHelpers.runInContext under another name). */
object ContextRunner {
    fun runWith(context: CoroutineContext, task: ContextTask, continuation: Continuation<Any?>): Any? =
        CoroutineHelpers.runInContext(context, task as Function2<*, *, *>, continuation)
}
