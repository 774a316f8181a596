/*
 * Bundles many unrelated adapters into one class: an integer kind chosen at construction picks the
 * branch taken in the shared callbacks, and the untyped delegate holds whatever that variant works
 * on. Each method casts delegate to the type its matching constructor stored, so calling a method
 * on an instance built for another variant throws ClassCastException. The sign-in path runs
 * signIn, which builds a PKCE verifier and challenge, opens the bridge start URL through
 * openInBrowser and waits in SignInWait; pollForCompletion is the retry loop that gives up after
 * 300 seconds. The companion keeps one lazily created instance built from the application context.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Region
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Parcel
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.CompletableFuture
import java.util.concurrent.locks.ReadWriteLock
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import org.json.JSONException

/**
 * Shared implementation behind several small adapters: [kind] selects the behaviour and
 * [delegate] holds the state it works on.
 */
open class AppleSignInClient : ServiceCall, VectorSpec, FiniteVectorSpec, ResponseCallback, ResultListener,
    PositionProvider, SpringSet, ResponseAdapter, ChangeObserver {

    /**
     * Selects the branch in accept, onResponse and onFailure; it is fixed once set by a
     * constructor.
     */
    @JvmField
    val kind: Int

    /**
     * Untyped state for the chosen variant; each method casts it to the type it expects.
     */
    @JvmField
    var delegate: Any? = null

    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * With a threshold vector, springs are built per component through the kind 25 constructor;
     * without one, a single SharedSpring is used, and either is wrapped in a VectorizedFloatSpec
     * that the animation overrides forward to.
     */
    constructor(dampingRatio: Float, stiffness: Float, threshold: AnimVector?) {
        kind = 26
        val animations: Any = if (threshold != null) {
            AppleSignInClient(threshold, dampingRatio, stiffness)
        } else {
            SharedSpring(dampingRatio, stiffness)
        }
        delegate = VectorizedFloatSpec(animations, 13)
    }

    /**
     * Prepares the storage, then reads the options stored under the default account's key; a
     * missing account or options value skips parsing, and malformed JSON is ignored.
     */
    constructor(context: Context) {
        kind = 0
        val storage = SignInStorage.getInstance(context)
        delegate = storage
        storage.prepare()
        val accountId = storage.getValue("defaultGoogleSignInAccount")
        if (!TextUtils.isEmpty(accountId)) {
            val options = storage.getValue(SignInStorage.keyFor("googleSignInOptions", accountId))
            if (options != null) {
                try {
                    GoogleSignInOptions.fromJson(options)
                } catch (e: JSONException) {
                }
            }
        }
    }

    constructor(api: VpnApi, spec: VectorizedFloatSpec, settings: CallSettings) {
        kind = 17
        delegate = api
    }

    constructor(owner: LifecycleHost) {
        kind = 27
        // Held weakly so this object does not keep the owner from being collected.
        delegate = WeakReference(owner)
    }

    constructor(settings: SourceSettings) {
        kind = 22
        delegate = SettingsBinding(SettingsBinding.DEFAULT, settings)
    }

    constructor(baseUrl: String) {
        kind = 2
        delegate = baseUrl
    }

    /**
     * Leaves delegate null; only the kind is recorded.
     */
    constructor(kind: Int, unused: Boolean) {
        this.kind = kind
    }

    /**
     * Copies the input before use so later changes to the caller's array do not reach the list; a
     * null array gives an empty LongList.
     */
    constructor(values: LongArray?) {
        kind = 21
        val list: LongList
        if (values != null) {
            val copy = Arrays.copyOf(values, values.size)
            list = LongList(copy.size)
            val size = list.size
            if (size < 0) {
                throw IndexOutOfBoundsException("")
            }
            if (copy.size != 0) {
                val required = copy.size + size
                var content = list.content
                // Grows the backing array to the larger of the needed size and 1.5 times the
                // current length, e.g. a length of 4 with 10 values needed grows to max(10, 6) =
                // 10.
                if (content.size < required) {
                    content = Arrays.copyOf(content, Math.max(required, content.size * 3 / 2))
                    list.content = content
                }
                val currentSize = list.size
                if (size != currentSize) {
                    content.copyInto(content, copy.size + size, size, currentSize)
                }
                // Appends the copied values at the old size, then the size grows by their count.
                copy.copyInto(content, size, 0, copy.size)
                list.size += copy.size
            }
        } else {
            list = LongList()
        }
        delegate = list
    }

    /**
     * Builds one SpringFloatSpec per vector component, using that component as its threshold;
     * get(index) returns these.
     */
    constructor(vector: AnimVector, dampingRatio: Float, stiffness: Float) {
        kind = 25
        val size = vector.size()
        val specs = arrayOfNulls<SpringFloatSpec>(size)
        for (index in 0 until size) {
            specs[index] = SpringFloatSpec(dampingRatio, stiffness, vector.get(index))
        }
        delegate = specs
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            11 -> delegate = ArrayList<Any?>(20)
            14 -> {
                val store = ManagedValuesStore()
                delegate = store
                // A store already entered fails loudly; a closed store is neither prepared nor
                // marked entered.
                if (!store.closed) {
                    if (store.entered) {
                        RuntimeErrors.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.prepare()
                    store.entered = true
                }
            }
            18 -> delegate = LongMap(null)
            20 -> delegate = Region()
            else -> delegate = AccessibilityProviderWrapper(this)
        }
    }

    /**
     * Pairs each incoming pointer with its state from the previous call to build a change record.
     * Only pointers still down are kept in the map between calls, so a lifted pointer starts fresh
     * next time.
     */
    fun produce(event: PointerEvent, calculator: PositionCalculator): ProducedEvent {
        val previous = delegate as LongMap
        val pointers = event.pointers as ArrayList<*>
        val changes = LongMap(pointers.size)
        val size = pointers.size
        for (index in 0 until size) {
            val data = pointers[index] as PointerData
            val id = data.id
            val state = previous.get(id) as PointerState?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer seen for the first time reports its current uptime and position as the
            // previous ones, with previousDown false, so it shows no movement.
            if (state == null) {
                previousUptime = data.uptime
                previousPosition = data.position
                previousDown = false
            } else {
                previousUptime = state.uptime
                previousDown = state.down
                // The stored position is on-screen and is converted to local coordinates with the
                // calculator given to this call.
                previousPosition = calculator.screenToLocal(state.positionOnScreen)
            }
            val changeId = data.id
            changes.put(
                changeId,
                PointerChange(
                    changeId, data.uptime, data.position, data.down, data.pressure, previousUptime,
                    previousPosition, previousDown, data.type, data.historical, data.scrollDelta,
                    data.originalPosition, data.activeHover, data.classification
                )
            )
            val down = data.down
            if (down) {
                previous.put(id, PointerState(data.uptime, data.positionOnScreen, down))
            } else {
                previous.remove(id)
            }
        }
        val produced = ProducedEvent()
        produced.changes = changes
        produced.event = event
        return produced
    }

    /**
     * Entries are stored as name, value pairs, so only even indexes are compared. On a match both
     * are removed and the index is rewound so the pair that moved into place is checked:
     * ["A","1","B","2"] with "a" leaves ["B","2"], and index 0 is checked again.
     */
    fun removeAll(name: String) {
        val entries = delegate as ArrayList<Any?>
        var index = 0
        while (index < entries.size) {
            if (name.equals(entries[index] as String, ignoreCase = true)) {
                entries.removeAt(index)
                entries.removeAt(index)
                index -= 2
            }
            index += 2
        }
    }

    fun setRect(rect: PixelRect) {
        (delegate as Region).set(rect.left, rect.top, rect.right, rect.bottom)
    }

    /**
     * 48 random bytes give a 64-character verifier; the 32-byte SHA-256 digest of it gives a
     * 43-character challenge, both without padding.
     */
    suspend fun signIn(context: Context, exchanger: TokenExchanger): Any? {
        // PKCE: random verifier and its SHA-256 challenge, both unpadded URL-safe Base64
        val bytes = ByteArray(48)
        SecureRandom().nextBytes(bytes)
        val flags = Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
        val verifier = Base64.encodeToString(bytes, flags)
        val digest = MessageDigest.getInstance("SHA-256")
        val challenge = Base64.encodeToString(digest.digest(verifier.toByteArray(Charsets.UTF_8)), flags)
        val pending = AuthUtils.newPending()
        // Published globally for the duration of the call and cleared in finally, whether the call
        // returns, throws or is cancelled.
        CallbackRegistry.pending = pending
        try {
            val started = openInBrowser(
                context,
                (delegate as String).trimEnd('/') + "/api/auth/apple/bridge/start?code_challenge=" + Uri.encode(challenge)
            )
            if (!started) {
                // Returned when neither Custom Tabs nor a plain browser could be started.
                return BrowserUnavailable
            }
            return coroutineScope(SignInWait(this, verifier, exchanger, pending))
        } finally {
            CallbackRegistry.pending = null
        }
    }

    /**
     * Guarded both by this object's monitor and by the storage's own lock; apply() writes the
     * cleared preferences asynchronously.
     */
    @Synchronized
    fun clear() {
        val storage = delegate as SignInStorage
        val lock: ReentrantLock = storage.lock
        lock.lock()
        try {
            storage.preferences.edit().clear().apply()
        } finally {
            lock.unlock()
        }
    }

    override fun isInfinite(): Boolean = false

    /**
     * Kind 12 sends a restore request with a callback binder that carries the task. Every other
     * kind sends the credential request as a one-way call and completes the task with null right
     * away, since no reply is read.
     */
    override fun accept(client: Any?, source: Any?) {
        when (kind) {
            12 -> {
                val request = delegate as RestoreRequest
                val restoreClient = client as RestoreCredentialClient
                val taskSource = source as TaskSource
                val callback = CallbackBinder(taskSource, 1)
                val service = restoreClient.getService() as ServiceProxy
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken("com.google.android.gms.auth.blockstore.restorecredential.internal.IRestoreCredentialService")
                parcel.writeInt(1)
                request.writeToParcel(parcel, 0)
                parcel.writeStrongBinder(callback)
                service.send(parcel, 3)
            }
            else -> {
                val credentialClient = client as CredentialClient
                val taskSource = source as TaskSource
                val service: BinderProxy = credentialClient.getService() as CredentialService
                val request = delegate as CredentialRequest?
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken(service.descriptor)
                // The leading int marks whether a request follows: 0 for null, 1 before the
                // written request.
                if (request == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    request.writeToParcel(parcel, 0)
                }
                try {
                    // Flag 1 is IBinder.FLAG_ONEWAY, which is why the reply parcel is null; the
                    // data parcel is recycled even if transact throws.
                    service.remote.transact(1, parcel, null, 1)
                } finally {
                    parcel.recycle()
                }
                taskSource.setResult(null)
            }
        }
    }

    override fun durationNanos(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): Long =
        (delegate as VectorizedFloatSpec).durationNanos(initialValue, targetValue, initialVelocity)

    /**
     * Kind 3 completes a future; every other kind resumes a coroutine continuation. A non-success
     * HTTP status becomes an HttpError in both cases.
     */
    override fun onResponse(call: ApiCall, response: ApiResponse) {
        when (kind) {
            3 -> {
                val successful = response.raw.isSuccessful
                val future: CompletableFuture<Any?> = delegate as ResponseFuture<Any?>
                if (successful) {
                    future.complete(response.body)
                } else {
                    future.completeExceptionally(HttpError(response))
                }
            }
            else -> {
                val continuation = delegate as CancellableContinuation<Any?>
                if (response.raw.isSuccessful) {
                    val body = response.body
                    // A successful response with a null body is reported as an error naming the
                    // called API method, read from the request's MethodInvocation tag.
                    if (body == null) {
                        val request = call.request()
                        val invocationType = MethodInvocation::class
                        val invocation = invocationType.java.cast((request.tags as TagMap).get(invocationType))!!
                        val method: Method = invocation.method
                        val exception = KotlinNullPointerException(
                            "Response from " + VpnApi::class.java.name + "." + method.name +
                                " was null but response body type was declared as non-null"
                        )
                        continuation.resumeWithException(exception)
                    } else {
                        continuation.resume(body)
                    }
                } else {
                    val error = HttpError(response)
                    continuation.resumeWithException(error)
                }
            }
        }
    }

    override fun onActivityResult(result: Any?) {
        val outcome = result as ActivityOutcome
        val host = delegate as FragmentHost
        // Takes the most recently launched record, so results are matched to launches last in,
        // first out.
        val launched = host.launchedFragments.pollLast() as LaunchedFragment?
        if (launched == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this)
            return
        }
        val who = launched.who
        val requestCode = launched.requestCode
        val fragment = host.fragmentStore.findFragmentByWho(who)
        // A result for a fragment no longer in the store is logged and dropped.
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who)
            return
        }
        fragment.onActivityResult(requestCode, outcome.resultCode, outcome.data)
    }

    /**
     * Positions are packed as x in the high 32 bits and y in the low 32. With an offset of x=10,
     * y=20 and an anchor left of 100, x is aligned from 110; y is aligned from anchor top plus 20.
     */
    override fun calculatePosition(anchorBounds: PixelRect, windowSize: Long, layoutDirection: PopupLayoutDirection, popupContentSize: Long): Long {
        val offset = ((delegate as OffsetProvider).invoke() as BoxedIntOffset).packed
        val x = PopupAlign.align(
            anchorBounds.left + (offset shr 32).toInt(),
            (popupContentSize shr 32).toInt(),
            (windowSize shr 32).toInt(),
            layoutDirection == PopupLayoutDirection.Ltr
        )
        // The vertical axis ignores layout direction, so true is always passed.
        val y = PopupAlign.align(
            anchorBounds.top + (offset and 0xffffffffL).toInt(),
            (popupContentSize and 0xffffffffL).toInt(),
            (windowSize and 0xffffffffL).toInt(),
            true
        )
        // Masking y keeps a negative value from filling the high half holding x.
        return (y.toLong() and 0xffffffffL) or (x.toLong() shl 32)
    }

    override fun onFailure(call: ApiCall, error: Throwable) {
        when (kind) {
            3 -> (delegate as ResponseFuture<Any?>).completeExceptionally(error)
            else -> (delegate as CancellableContinuation<Any?>).resumeWithException(error)
        }
    }

    override fun get(index: Int): FloatSpec = (delegate as Array<SpringFloatSpec>)[index]

    override fun responseType(): Type = delegate as Type

    /**
     * Enqueues at once and returns the future, which the kind 5 callback completes.
     */
    override fun adapt(call: QueuedCall): Any {
        val future = ResponseFuture<Any?>(call)
        call.enqueue(FutureCallback(future, 5))
        return future
    }

    override fun valueFromNanos(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector =
        (delegate as VectorizedFloatSpec).valueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)

    override fun velocityFromNanos(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector =
        (delegate as VectorizedFloatSpec).velocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)

    override fun endVelocity(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector =
        (delegate as VectorizedFloatSpec).endVelocity(initialValue, targetValue, initialVelocity)

    override fun onChanged(value: Any?) {
        val owner = value as LifecycleHost?
        val dialog = delegate as DialogHost
        // A non-null owner arriving while the dialog is showing puts the fragment's view into the
        // dialog; a fragment without a view is an illegal state.
        if (owner != null && dialog.showsDialog) {
            val view = dialog.view ?: throw IllegalStateException("Fragment " + dialog + " did not return a View from onCreateView() or this was called before onCreateView().")
            dialog.dialog?.setContentView(view)
        }
    }

    fun add(name: String, value: String) {
        HeaderChecks.checkName(name)
        HeaderChecks.checkValue(value, name)
        HeaderChecks.addLenient(this, name, value)
    }

    open fun addExtraData(virtualViewId: Int, info: NodeInfo, extraDataKey: String, arguments: Bundle) {}

    open fun createNodeInfo(virtualViewId: Int): NodeInfo? = null

    fun writeByte(value: Byte) {
        (delegate as Parcel).writeByte(value)
    }

    fun writeFloat(value: Float) {
        (delegate as Parcel).writeFloat(value)
    }

    /** Writes the unit type as a byte code, then the value when the type is non-zero. */
    fun encode(textUnit: Long) {
        val type = TextUnitBits.typeOf(textUnit)
        val isZero = UnitTypes.equal(type, 0L)
        var code = 0
        if (!isZero) {
            if (UnitTypes.equal(type, 4294967296L)) {
                code = 1
            } else if (UnitTypes.equal(type, 8589934592L)) {
                code = 2
            }
        }
        writeByte(code.toByte())
        if (!UnitTypes.equal(TextUnitBits.typeOf(textUnit), 0L)) {
            writeFloat(TextUnitBits.numberOf(textUnit))
        }
    }

    open fun findFocus(focus: Int): NodeInfo? = null

    /**
     * Returns a fixed true state if loading is already at state 1. Otherwise returns a state
     * holding false; the state check and the callback registration happen under one write lock.
     * While the state is neither 1 nor 2 the callback is queued; otherwise it is posted to the
     * main handler with the current state.
     */
    fun loadedState(): FlagState {
        val loader = EmojiLoader.get()
        if (loader.loadState() == 1) {
            return FixedState(true)
        }
        val state = mutableStateOf(false)
        val callback = LoadCallback(state, this)
        (loader.lock as ReadWriteLock).writeLock().lock()
        try {
            if (loader.state != 1 && loader.state != 2) {
                loader.callbacks.add(callback)
            } else {
                val handler: Handler = loader.mainHandler
                val current = loader.state
                val list = Arrays.asList(callback)
                handler.post(CallbackDispatch(list, current, null))
            }
        } finally {
            (loader.lock as ReadWriteLock).writeLock().unlock()
        }
        return state
    }

    open fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean = false

    /**
     * The deadline is 300 s in nanoseconds. A non-null exchange result ends the loop with
     * SignInCompleted. Only a thrown error that does not end the sign-in waits 2 s before the next
     * try.
     */
    suspend fun pollForCompletion(verifier: String, exchange: suspend (String, Boolean) -> Any?): Any? {
        val deadline = System.nanoTime() + 300000000000L
        while (System.nanoTime() < deadline) {
            try {
                if (exchange(verifier, false) != null) {
                    return SignInCompleted
                }
            } catch (e: CancellationException) {
                // Rethrown so the broad catch below does not swallow coroutine cancellation.
                throw e
            } catch (e: Exception) {
                // An error the server reports as ending the sign-in stops polling and returns that
                // result.
                val ended = AuthUtils.endedResult(e)
                if (ended != null) {
                    Log.i("AppleAuthClient", "Apple sign-in ended server-side: " + e.message)
                    return ended
                }
                Log.w("AppleAuthClient", "Apple exchange poll failed, retrying", e)
                delay(2000L)
            }
        }
        Log.w("AppleAuthClient", "Apple sign-in timed out after 300s")
        return SignInTimedOut
    }

    companion object {
        @JvmField
        var instance: AppleSignInClient? = null

        @JvmStatic
        fun getInstance(context: Context): AppleSignInClient {
            val lock = AppleSignInClient::class.java
            return synchronized(lock) {
                val applicationContext = context.applicationContext
                synchronized(lock) {
                    instance ?: AppleSignInClient(applicationContext).also { instance = it }
                }
            }
        }

        @JvmStatic
        fun errorFrom(e: Exception): SignInFailure {
            // A null message becomes "unknown error", e.g. "IOException: unknown error".
            val message = e.message
            return SignInFailure(e.javaClass.simpleName + ": " + (message ?: "unknown error"), e)
        }

        @JvmStatic
        fun openInBrowser(context: Context, url: String): Boolean {
            val uri = Uri.parse(url)
            var opened = false
            try {
                val builder = TabIntentBuilder(11)
                val intent = builder.intent as Intent
                intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1)
                intent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", false)
                val tabs = builder.build()
                val tabIntent = tabs.intent as Intent
                tabIntent.data = uri
                context.startActivity(tabIntent, tabs.startBundle as Bundle?)
                return true
            } catch (e: ActivityNotFoundException) {
                Log.w("AppleAuthClient", "No Custom Tabs provider, falling back to a plain browser intent", e)
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                    opened = true
                } catch (e1: ActivityNotFoundException) {
                    Log.e("AppleAuthClient", "No browser on this device \u2014 Sign in with Apple cannot run", e1)
                }
                return opened
            }
        }
    }
}
