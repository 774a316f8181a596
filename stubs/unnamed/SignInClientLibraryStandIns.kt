// Stand-ins for the library internals that the shrinker merged into AppleSignInClient and CredentialCallbackRunner
// (Compose animation/ui/text/runtime pieces, androidx.collection, androidx.core accessibility, androidx.fragment,
// Retrofit and OkHttp internals, Play services auth/blockstore binder calls, androidx.browser's Custom Tabs intent,
// WorkManager's launchFuture): only the members those two files call, each reduced to its plain behaviour.
package unnamed

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Binder
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import java.lang.reflect.Method
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CancellationException
import java.util.concurrent.locks.ReentrantLock
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.coroutines.Continuation
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope

// ---- Compose animation: VectorizedAnimationSpec, VectorizedFiniteAnimationSpec, Animations, AnimationVector ----

interface VectorSpec {
    fun isInfinite(): Boolean
    fun durationNanos(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): Long
    fun valueFromNanos(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector
    fun velocityFromNanos(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector
}

interface FiniteVectorSpec : VectorSpec {
    fun endVelocity(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector
}

interface SpringSet {
    fun get(index: Int): FloatSpec
}

class AnimVector(vararg values: Float) {
    private val values = values.copyOf()
    fun size(): Int = values.size
    fun get(index: Int): Float = values[index]
    fun set(index: Int, value: Float) {
        values[index] = value
    }
}

/** A one-dimensional animation spec. */
interface FloatSpec {
    fun durationNanos(initialValue: Float, targetValue: Float, initialVelocity: Float): Long
    fun valueFromNanos(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float
    fun velocityFromNanos(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float
}

/** FloatSpringSpec, reduced to a critically damped approach to the target. */
class SpringFloatSpec(val dampingRatio: Float, val stiffness: Float, val visibilityThreshold: Float) : FloatSpec {
    private val omega = Math.sqrt(stiffness.toDouble())

    /**
     * Unlike Compose's FloatSpringSpec, which estimates how long a damped spring takes to settle
     * from dampingRatio, stiffness and initial velocity, this ignores dampingRatio and
     * initialVelocity. It returns the time a plain exponential decay needs to shrink the gap to
     * visibilityThreshold. For example, stiffness 100 gives omega 10, so a gap of 1 with threshold
     * 0.01 lasts ln(100)/10, about 0.46 s, whatever the damping ratio is.
     */
    override fun durationNanos(initialValue: Float, targetValue: Float, initialVelocity: Float): Long {
        val distance = Math.abs(initialValue - targetValue).toDouble()
        if (distance <= visibilityThreshold) return 0L
        val seconds = Math.log(distance / Math.max(visibilityThreshold.toDouble(), 1e-6)) / omega
        return (seconds * 1_000_000_000L).toLong()
    }

    /**
     * The value approaches the target as a pure exponential, so it never overshoots, even for
     * damping ratios below 1, where the real spring does. Its starting velocity is always -omega
     * times the gap, whatever initialVelocity is passed, unlike Compose, where the given velocity
     * shapes the motion.
     */
    override fun valueFromNanos(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float {
        val t = playTimeNanos / 1e9
        return (targetValue + (initialValue - targetValue) * Math.exp(-omega * t)).toFloat()
    }

    override fun velocityFromNanos(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float {
        val t = playTimeNanos / 1e9
        return (-omega * (initialValue - targetValue) * Math.exp(-omega * t)).toFloat()
    }
}

/** One spring shared by every dimension. */
class SharedSpring(dampingRatio: Float, stiffness: Float) : SpringSet {
    private val spring = SpringFloatSpec(dampingRatio, stiffness, 0.01f)
    override fun get(index: Int): FloatSpec = spring
}

/** VectorizedFloatAnimationSpec over per-dimension specs ([animations] is a SpringSet). */
class VectorizedFloatSpec(val animations: Any, val kind: Int) {
    private fun spec(index: Int): FloatSpec = (animations as SpringSet).get(index)

    fun durationNanos(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): Long {
        var max = 0L
        for (i in 0 until initialValue.size()) {
            max = Math.max(max, spec(i).durationNanos(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)))
        }
        return max
    }

    fun valueFromNanos(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector =
        AnimVector(*FloatArray(initialValue.size()) {
            spec(it).valueFromNanos(playTimeNanos, initialValue.get(it), targetValue.get(it), initialVelocity.get(it))
        })

    fun velocityFromNanos(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector =
        AnimVector(*FloatArray(initialValue.size()) {
            spec(it).velocityFromNanos(playTimeNanos, initialValue.get(it), targetValue.get(it), initialVelocity.get(it))
        })

    fun endVelocity(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector =
        velocityFromNanos(durationNanos(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity)
}

// ---- Compose runtime: ManagedRetainedValuesStore, runtime errors ----

class ManagedValuesStore {
    @JvmField var closed = false
    @JvmField var entered = false
    fun prepare() {}
}

object RuntimeErrors {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

// ---- androidx.collection: MutableLongList (the recovered lines write content and size, internal or read-only there),
// LongSparseArray (built as LongMap(null), the shrunk default-argument call the real constructor does not take) ----

class LongList(capacity: Int = 16) {
    @JvmField var content = LongArray(capacity)
    @JvmField var size = 0
}

class LongMap(capacity: Any?) {
    private val map = HashMap<Long, Any?>()
    fun get(key: Long): Any? = map[key]
    fun put(key: Long, value: Any?) {
        map[key] = value
    }
    fun remove(key: Long) {
        map.remove(key)
    }
}

// ---- Compose UI: PointerInputChangeEventProducer, popup PositionProvider, IntRect, clipboard text units ----

class PointerEvent(@JvmField val pointers: Any)

class PointerData(
    @JvmField val id: Long, @JvmField val uptime: Long, @JvmField val positionOnScreen: Long, @JvmField val position: Long,
    @JvmField val down: Boolean, @JvmField val pressure: Float, @JvmField val type: Int, @JvmField val historical: Any?,
    @JvmField val scrollDelta: Long, @JvmField val originalPosition: Long, @JvmField val activeHover: Boolean,
    @JvmField val classification: Int,
)

interface PositionCalculator {
    fun screenToLocal(positionOnScreen: Long): Long
}

class PointerState(@JvmField val uptime: Long, @JvmField val positionOnScreen: Long, @JvmField val down: Boolean)

class PointerChange(
    val id: Long, val uptime: Long, val position: Long, val down: Boolean, val pressure: Float, val previousUptime: Long,
    val previousPosition: Long, val previousDown: Boolean, val type: Int, val historical: Any?, val scrollDelta: Long,
    val originalPosition: Long, val activeHover: Boolean, val classification: Int,
)

class ProducedEvent {
    @JvmField var changes: LongMap? = null
    @JvmField var event: PointerEvent? = null
}

class PixelRect(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int)

enum class PopupLayoutDirection { Ltr, Rtl }

interface PositionProvider {
    fun calculatePosition(anchorBounds: PixelRect, windowSize: Long, layoutDirection: PopupLayoutDirection, popupContentSize: Long): Long
}

fun interface OffsetProvider {
    fun invoke(): Any
}

class BoxedIntOffset(@JvmField val packed: Long)

object PopupAlign {
    /** Start-aligns the popup at [position], moved back inside the window when it would overflow. */
    @JvmStatic
    fun align(position: Int, contentSize: Int, windowSize: Int, ltr: Boolean): Int {
        val start = if (ltr) position else windowSize - position - contentSize
        return Math.max(0, Math.min(start, windowSize - contentSize))
    }
}

object TextUnitBits {
    @JvmStatic
    fun typeOf(textUnit: Long): Long = textUnit and 0xFF00000000L

    @JvmStatic
    fun numberOf(textUnit: Long): Float = java.lang.Float.intBitsToFloat((textUnit and 0xFFFFFFFFL).toInt())
}

object UnitTypes {
    @JvmStatic
    fun equal(a: Long, b: Long): Boolean = a == b
}

// ---- Compose UI text: EmojiCompatStatus over androidx.emoji2's EmojiCompat ----

typealias FlagState = State<Boolean>

class FixedState(override val value: Boolean) : State<Boolean>

class EmojiLoader private constructor() {
    @JvmField val lock: Any = ReentrantReadWriteLock()
    @JvmField var state = 1
    @JvmField val callbacks = ArrayList<Any>()
    @JvmField val mainHandler = Handler(Looper.getMainLooper())

    fun loadState(): Int = state

    companion object {
        private val instance = EmojiLoader()

        @JvmStatic
        fun get(): EmojiLoader = instance
    }
}

/** Sets [state] once emoji loading has ended. */
class LoadCallback(@JvmField val state: MutableState<Boolean>, @JvmField val owner: Any?) {
    fun onLoaded(loaded: Boolean) {
        state.value = loaded
    }
}

class CallbackDispatch(private val callbacks: List<LoadCallback>, private val loadState: Int, unused: Any?) : Runnable {
    override fun run() {
        for (callback in callbacks) callback.onLoaded(loadState == 1)
    }
}

// ---- androidx.core: AccessibilityNodeProviderCompat ----

class NodeInfo

class AccessibilityProviderWrapper(@JvmField val compat: Any)

// ---- androidx.fragment: activity-result callback and DialogFragment view-lifecycle observer ----

interface ResultListener {
    fun onActivityResult(result: Any?)
}

interface ChangeObserver {
    fun onChanged(value: Any?)
}

class ActivityOutcome(@JvmField val resultCode: Int, @JvmField val data: Intent?)

class LaunchedFragment(@JvmField val who: String, @JvmField val requestCode: Int)

open class StoredFragment {
    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
}

class FragmentStore {
    @JvmField val active = HashMap<String, StoredFragment>()
    fun findFragmentByWho(who: String): StoredFragment? = active[who]
}

class FragmentHost {
    @JvmField val launchedFragments = java.util.ArrayDeque<Any>()
    @JvmField val fragmentStore = FragmentStore()
}

class LifecycleHost

class DialogHost(@JvmField var showsDialog: Boolean) {
    @JvmField var view: android.view.View? = null
    @JvmField var dialog: android.app.Dialog? = null
}

// ---- Unidentified settings source (constructor kind 22) ----

class SourceSettings

class SettingsBinding(@JvmField val defaults: Any?, @JvmField val settings: SourceSettings) {
    companion object {
        @JvmField val DEFAULT: Any = Any()
    }
}

class CallSettings

// ---- Retrofit: Callback, Call, Response, HttpException and Invocation (the real types), CallAdapter,
// CompletableFutureCallAdapterFactory; OkHttp's request tags and Headers checks ----

typealias ResponseCallback = retrofit2.Callback<Any?>
typealias ApiCall = retrofit2.Call<Any?>
typealias QueuedCall = retrofit2.Call<Any?>
typealias ApiResponse = retrofit2.Response<Any?>
typealias HttpError = retrofit2.HttpException
typealias MethodInvocation = retrofit2.Invocation

// The recovered lines read these members as properties.
val ApiResponse.raw: okhttp3.Response get() = raw()
val ApiResponse.body: Any? get() = body()
val MethodInvocation.method: Method get() = method()

/** OkHttp 4 keeps a request's tags internally, by Java class; the recovered line reads them by Kotlin class. */
val okhttp3.Request.tags: Any get() = TagMap(this)

interface ResponseAdapter {
    fun responseType(): java.lang.reflect.Type
    fun adapt(call: QueuedCall): Any
}

class TagMap(private val request: okhttp3.Request) {
    fun get(type: KClass<*>): Any? = request.tag(type.java)
}

class ResponseFuture<T>(@JvmField val call: QueuedCall) : CompletableFuture<T>()

class FutureCallback(private val future: Any?, private val kind: Int) : ResponseCallback {
    @Suppress("UNCHECKED_CAST")
    override fun onResponse(call: ApiCall, response: ApiResponse) {
        val target = future as CompletableFuture<Any?>
        // This completes the future with the whole Response when the call succeeds and fails it
        // with an HttpException otherwise, and kind is ignored. Retrofit's own adapters differ:
        // the body adapter completes with response.body() and fails it with an HttpException,
        // while the response adapter completes with the Response even on an HTTP error.
        if (response.raw.isSuccessful) target.complete(response) else target.completeExceptionally(HttpError(response))
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFailure(call: ApiCall, error: Throwable) {
        (future as CompletableFuture<Any?>).completeExceptionally(error)
    }
}

object HeaderChecks {
    @JvmStatic
    fun checkName(name: String) {
        require(name.isNotEmpty()) { "name is empty" }
        for (c in name) require(c in '\u0021'..'\u007e') { "Unexpected char in header name: $name" }
    }

    @JvmStatic
    fun checkValue(value: String, name: String) {
        for (c in value) require(c == '\t' || c in '\u0020'..'\u007e') { "Unexpected char in $name value" }
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun addLenient(builder: AppleSignInClient, name: String, value: String) {
        val entries = builder.delegate as ArrayList<Any?>
        entries.add(name)
        entries.add(value.trim())
    }
}

// ---- Play services: auth sign-in Storage, blockstore restore-credential and identity-credential binder calls ----

class SignInStorage private constructor(context: Context) {
    @JvmField val lock = ReentrantLock()
    @JvmField val preferences: SharedPreferences =
        context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE)

    fun prepare() {}

    fun getValue(key: String): String? {
        lock.lock()
        try {
            return preferences.getString(key, null)
        } finally {
            lock.unlock()
        }
    }

    companion object {
        private var instance: SignInStorage? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): SignInStorage =
            instance ?: SignInStorage(context.applicationContext).also { instance = it }

        @JvmStatic
        fun keyFor(prefix: String, id: String?): String = "$prefix:$id"
    }
}

interface ServiceCall {
    fun accept(client: Any?, source: Any?)
}

interface TaskSource {
    fun setResult(result: Any?)
}

/** The binder callback that completes [source] when the service answers. */
class CallbackBinder(@JvmField val source: TaskSource, @JvmField val kind: Int) : Binder()

open class BinderProxy(@JvmField val remote: IBinder, @JvmField val descriptor: String)

class ServiceProxy(remote: IBinder, descriptor: String) : BinderProxy(remote, descriptor) {
    fun send(data: Parcel, code: Int) {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY)
        } finally {
            data.recycle()
        }
    }
}

class CredentialService(remote: IBinder, descriptor: String) : BinderProxy(remote, descriptor)

interface RestoreCredentialClient {
    fun getService(): Any
}

interface CredentialClient {
    fun getService(): Any
}

class RestoreRequest(private val payload: Bundle) {
    fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeBundle(payload)
    }
}

class CredentialRequest(private val payload: Bundle) {
    fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeBundle(payload)
    }
}

// ---- androidx.browser: CustomTabsIntent and its Builder ----

class TabIntent(@JvmField val intent: Intent, @JvmField val startBundle: Bundle?)

class TabIntentBuilder(kind: Int) {
    @JvmField val intent = Intent(Intent.ACTION_VIEW).apply {
        putExtras(Bundle().apply { putBinder("android.support.customtabs.extra.SESSION", null) })
    }

    fun build(): TabIntent = TabIntent(intent, null)
}

// ---- WorkManager's launchFuture (CallbackToFutureAdapter) and Play services' OnFailureListener ----

interface FutureResolver {
    fun runAsync(asyncResult: AsyncResult): Any?
}

interface ErrorHandler {
    fun onFailure(e: Exception)
}

/** CallbackToFutureAdapter.Completer: completes the future; [cancellation] fires when it is cancelled. */
class AsyncResult(@JvmField val future: CompletableFuture<Any?>, @JvmField val cancellation: com.google.common.util.concurrent.ListenableFuture<*>?) {
    fun set(value: Any?) = future.complete(value)
    fun setCancelled() = future.cancel(true)
    fun setException(t: Throwable) = future.completeExceptionally(t)
}

/** Cancels the job [target] when run. */
class IndexedTask(private val target: Any?, private val kind: Int) : Runnable {
    override fun run() {
        (target as kotlinx.coroutines.Job).cancel(null)
    }
}

/** launchFuture's body: runs [block] and completes [result] with its value, failure or cancellation. */
class CoroutineStep(private val block: Any?, private val result: AsyncResult, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            result.set((block as suspend (CoroutineScope) -> Any?).invoke(scope))
        } catch (e: CancellationException) {
            result.setCancelled()
        } catch (t: Throwable) {
            result.setException(t)
        }
    }
}
