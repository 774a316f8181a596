// Stand-ins for library internals the shrinker merged or renamed (kotlinx.coroutines, WorkManager, androidx activity and arch, Guava and other unnamed bits); called members only.
package unnamed

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.arch.core.executor.DefaultTaskExecutor
import androidx.work.Logger
import androidx.work.impl.WorkDatabase
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.channels.Channel

/** kotlinx.coroutines' StartedWhileSubscribed (private there): its two timeouts. */
class SharingStartedWhileSubscribed(val stopTimeout: Long, val replayExpiration: Long)

/** WorkManager's UnfinishedWorkListener constants (private there). */
object UnfinishedWork {
    val TAG: String = Logger.tagWithPrefix("UnfinishedWorkListener")
    val MAX_DELAY_MS: Long = TimeUnit.HOURS.toMillis(1)
}

/** The merged Parcelable.Creator; kind 1 is androidx.activity's ActivityResult.CREATOR. */
class ParcelCreator<T>(val kind: Int) : Parcelable.Creator<T> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T {
        val resultCode = parcel.readInt()
        val data = if (parcel.readInt() == 0) null else Intent.CREATOR.createFromParcel(parcel)
        return ActivityResult(data, resultCode) as T
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T> = arrayOfNulls<ActivityResult>(size) as Array<T>
}

/** Member types of PairSource, PairConsumer and ValueSource (origin unclear). */
interface LeftValue
interface RightValue
interface PairElement
interface SourceValue

/** DefaultDispatchers' holder and the merged lambda class it is built from (origin unclear). */
class DispatcherProvider(val kind: Int, val factory: DispatcherFactory)

/** androidx.arch.core's TaskExecutor base, its DefaultTaskExecutor and ArchTaskExecutor's static executor lambda. */
abstract class TaskExecutorBase
class DefaultTaskRunner : DefaultTaskExecutor()
class TaggedExecutor(val kind: Int)

/** The closeable, upstream and rendezvous channel ChannelSink holds (trySend is name-mangled for Java). */
interface SinkCloseable {
    fun close()
}
interface UpstreamSource
class SignalChannel(val channel: Channel<Any?>) {
    fun trySend(value: Any?) {
        channel.trySend(value)
    }
}
object Channels {
    @JvmStatic
    fun create(capacity: Int, mask: Int, onUndeliveredElement: ((Any?) -> Unit)?): SignalChannel =
        SignalChannel(Channel(capacity, onUndeliveredElement = onUndeliveredElement))
}

/** Guava's ImmutableList as its SubList sees it (internal array, start and end). */
abstract class BaseSubList(val kind: Int) {
    abstract fun getStartIndex(): Int
    abstract fun getEndIndex(): Int
    abstract fun backingArray(): Array<Any?>
    abstract fun subList(fromIndex: Int, toIndex: Int): BaseSubList
    abstract fun get(index: Int): Any?
    abstract fun size(): Int
}

/** Guava's BaseEncoding.StandardBaseEncoding and its Alphabet, as Base16Encoding uses them. */
class EncodingConfig(@JvmField val alphabet: CharArray)
abstract class BaseEncoder(val config: EncodingConfig, val paddingChar: Char?) {
    @Throws(IOException::class)
    abstract fun appendHex(appendable: StringBuilder, binaryData: ByteArray, size: Int)
}

/** The value Defaults holds (origin unclear). */
enum class DefaultSpec { DEFAULT }

/** WorkManager's coroutine WorkerWrapper as its launch body (WorkerWrapperRunner) uses it. */
abstract class WorkRunner {
    abstract val dispatcher: CoroutineContext
    abstract val database: WorkDatabase
    abstract suspend fun runWork(): Resolution
}
open class Resolution
class ResetStatus(val reason: Int) : Resolution()
class FailedResolution : Resolution()
class WorkStoppedException(val reason: Int) : java.util.concurrent.CancellationException()
val WORKER_TAG: String = Logger.tagWithPrefix("WorkerWrapper")

/** The transaction body that settles a resolution; WorkManager's bookkeeping is not rebuilt, so nothing asks for a reschedule. */
class ResolutionSettler(val resolution: Resolution, val runner: WorkRunner) : () -> Any {
    override fun invoke(): Any = false
}

/** SharedFlowImpl (probably) and its collector slot, as the continuation of its collect sees them. */
class KeyHolder {
    companion object {
        /** collect: a shared flow's collection never completes normally. */
        @JvmStatic
        fun collect(owner: KeyHolder, collector: Any?, continuation: Continuation<*>): Any? = COROUTINE_SUSPENDED
    }
}
class NextStep

/** androidx.activity's ActivityResultRegistry and its CallbackAndContract, as the registry's lifecycle observer uses them. */
class ResultRegistry {
    @JvmField val entries: MutableMap<String, Registration> = LinkedHashMap()
    @JvmField val bundle: Bundle = Bundle()
    @JvmField val pending: LinkedHashMap<String, Any?> = LinkedHashMap()

    fun unregister(key: String) {
        entries.remove(key)
        pending.remove(key)
        bundle.remove(key)
    }
}
class Registration(val callback: Any?, val contract: Any?)

/** kotlinx.coroutines' ChannelFlowTransformLatest as its two bodies use it: the transform and the upstream flow's collect. */
class Controller(val emitter: Emit, val dispatcher: Execute) {
    fun interface Emit {
        fun emit(collector: Any?, value: Any?, continuation: Continuation<Any?>): Any?
    }

    fun interface Execute {
        fun execute(collector: Step, continuation: Continuation<Any?>): Any?
    }
}

/** The collector ChannelFlowTransformLatest hands its upstream: previous job, scope, owner and downstream. */
class Step(val previous: Any?, val scope: Any?, val owner: Controller, val downstream: Any?, val kind: Int)
