/*
 * Signs users in through VpnApi and keeps their tokens in a TokenStore, or, with the other
 * constructor, tracks list items that move in or out of view between layout passes. Every sign-in
 * path calls the API, stores both tokens and then invokes onSignedIn. refreshSession checks the
 * stored access token before and after taking refreshMutex, so concurrent callers share one
 * refresh, and it reports failure through sessionEvents. Fields are typed Any and cast at each
 * use, so an auth method called on an instance built for layout, or the reverse, fails at the
 * cast. onMeasured collects tracked keys, positions the moving items off either edge with a
 * running offset, and then merges them into the positioned list.
 */
package unnamed

import android.content.Context
import com.rendania.vpn.data.remote.dto.AnonymousAuthRequest
import com.rendania.vpn.data.remote.dto.AnonymousAuthResponse
import com.rendania.vpn.data.remote.dto.AppleBridgeExchangeRequest
import com.rendania.vpn.data.remote.dto.AppleBridgeExchangeResponse
import com.rendania.vpn.data.remote.dto.RefreshRequest
import com.rendania.vpn.data.remote.dto.RefreshResponse
import com.rendania.vpn.data.remote.dto.SignInRequest
import com.rendania.vpn.data.remote.dto.SignInResponse
import com.rendania.vpn.data.remote.dto.UserDto
import com.rendania.vpn.domain.model.User
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * Manages API-backed identity and the stored session tokens.
 * The no-argument constructor instead holds the state of a list item placement animator.
 */
class AuthRepository {
    /**
     * TokenStore in the auth form; in the layout form, the ItemInfoTable keyed by item key.
     */
    @JvmField
    val sessionStore: Any

    /**
     * Android Context, or the KeySet of keys that were tracked but are not positioned in the
     * current pass.
     */
    @JvmField
    val context: Any

    /**
     * Retrofit VpnApi service, or the list of items moving in from the start.
     */
    @JvmField
    val api: Any

    /**
     * Writable flow that refreshSession emits EXPIRED into, or the list of items moving in from
     * the end.
     */
    @JvmField
    val sessionEvents: Any

    /**
     * Read-only view of sessionEvents for collectors, or the list of items moving away to the
     * start.
     */
    @JvmField
    val sessionEventFlow: Any

    /**
     * Mutex that serialises refreshes, or the list of items moving away to the end.
     */
    @JvmField
    val refreshMutex: Any

    /**
     * Callback given the user returned by a refresh; in the layout form, the list read by
     * disappearingSize.
     */
    @JvmField
    var onUserRefreshed: Any? = null

    /**
     * Callback run after every sign-in and sign-out; in the layout form, an ItemAnimationNode
     * built around this instance.
     */
    @JvmField
    var onSignedIn: Any? = null

    /**
     * ValueStore cleared on sign-out, or the KeyIndexMap kept from the previous onMeasured call.
     */
    @JvmField
    var settings: Any? = null

    constructor(sessionStore: TokenStore, settings: ValueStore, context: Context, apiConfig: ClientInfo) {
        this.sessionStore = sessionStore
        this.settings = settings
        this.context = context
        api = NetworkModule.buildRetrofit(NetworkModule.buildClient(null, null, apiConfig)).create(VpnApi::class.java)
        // One extra buffer slot lets tryEmit deliver an event without suspending while a collector
        // is busy; a further event that arrives while that slot is full is dropped.
        sessionEvents = MutableSharedFlow<SessionEvent>(extraBufferCapacity = 1)
        sessionEventFlow = sessionEvents.asSharedFlow()
        refreshMutex = Mutex()
    }

    constructor() {
        sessionStore = ItemInfoTable()
        context = KeySet()
        api = ArrayList<Any?>()
        sessionEvents = ArrayList<Any?>()
        sessionEventFlow = ArrayList<Any?>()
        refreshMutex = ArrayList<Any?>()
        onUserRefreshed = ArrayList<Any?>()
        onSignedIn = ItemAnimationNode(this)
    }

    /**
     * Requests an anonymous account without a secret, stores the tokens and, only when the server
     * returns a recovery secret, persists and caches it before onSignedIn runs.
     */
    suspend fun signInAnonymously(): AnonymousSession {
        val store = sessionStore as TokenStore
        val response: AnonymousAuthResponse = (api as VpnApi).anonymousAuth(AnonymousAuthRequest(null))
        store.storeTokens(response.accessToken, response.refreshToken)
        val recoverySecret = response.recoverySecret
        if (recoverySecret != null) {
            store.prefs.write(PreferenceEdit(12, recoverySecret))
            // Both cache fields change inside one block locked on the store, so code that locks
            // the same store sees them change together.
            synchronized(store) {
                store.recoverySecret = recoverySecret
                store.secretLoaded = true
            }
        }
        (onSignedIn as (() -> Unit)?)?.invoke()
        return AnonymousSession(response.user.toDomain(), response.recoverySecret)
    }

    /**
     * Gives 0 while the onUserRefreshed list is empty.
     */
    fun disappearingSize(): Long {
        val items = onUserRefreshed as ArrayList<*>
        if (items.size > 0) {
            RemovedTypes.cast(items[0])
            throw NullPointerException()
        }
        return 0L
    }

    /**
     * Keys tracked from earlier passes that are missing from positionedItems end up in movingKeys.
     * Each of the four moving lists is sorted with ItemIndexComparator against the old or new
     * KeyIndexMap, and moving-away items are placed off either edge. Those items are then
     * prepended in reverse or appended to positionedItems, and every scratch list and the key set
     * are emptied.
     */
    @Suppress("UNCHECKED_CAST")
    fun onMeasured(
        layoutWidth: Int,
        layoutHeight: Int,
        positionedItems: ArrayList<Any?>,
        keyIndexMap: KeyIndexMap,
        itemProvider: MeasuredItemProvider,
        useFirstItemOffset: Boolean,
        isLookahead: Boolean,
        startPadding: Int,
        endPadding: Int,
    ) {
        val movingInFromEnd = sessionEvents as ArrayList<Any?>
        val movingInFromStart = api as ArrayList<Any?>
        val movingKeys = context as KeySet
        val itemInfo = sessionStore as ItemInfoTable
        val movingAwayToEnd = refreshMutex as ArrayList<Any?>
        val movingAwayToStart = sessionEventFlow as ArrayList<Any?>
        val previousKeyIndexMap = settings as KeyIndexMap?
        settings = keyIndexMap
        val itemCount = positionedItems.size
        for (index in 0 until itemCount) {
            val item = positionedItems[index] as MeasuredItem
            val placeableCount = item.placeables.size
            for (placeableIndex in 0 until placeableCount) {
                (item.placeables[placeableIndex] as ItemPlaceable).parentData()
            }
        }
        // An empty table ends the pass here; reset finds nothing to clear.
        if (itemInfo.isEmpty()) {
            reset()
            return
        }
        positionedItems.firstOrNull() as MeasuredItem?
        val shouldAnimate = !(!useFirstItemOffset && isLookahead)
        // Walks the occupied slots of the table's metadata groups.
        val keys = itemInfo.keys
        val metadata = itemInfo.metadata
        // Each metadata word covers one group of 8 slots; a metadata array of size 3 gives
        // lastGroup 1, so groups 0 and 1 are scanned.
        val lastGroup = metadata.size - 2
        if (lastGroup >= 0) {
            var group = 0
            while (true) {
                var slot = metadata[group]
                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // For a group before the last, the shifted value is 0 and slotCount is 8; for
                    // the last group, (0).inv() ushr 31 is 1, so only 7 slots are read and the
                    // loop then breaks.
                    val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                    for (slotIndex in 0 until slotCount) {
                        // Bytes are tested lowest first, and a key is taken only when its byte is
                        // below 128.
                        if ((slot and 0xffL) < 128L) {
                            movingKeys.add(keys[(group shl 3) + slotIndex])
                        }
                        slot = slot shr 8
                    }
                    if (slotCount != 8) {
                        break
                    }
                }
                if (group == lastGroup) {
                    break
                }
                group++
            }
        }
        // Removing each positioned key leaves in movingKeys only keys that were tracked before but
        // are not laid out now.
        val positionedCount = positionedItems.size
        for (index in 0 until positionedCount) {
            val item = positionedItems[index] as MeasuredItem
            val key = item.key
            val placeables = item.placeables
            movingKeys.remove(key)
            val placeableCount = placeables.size
            for (placeableIndex in 0 until placeableCount) {
                (placeables[placeableIndex] as ItemPlaceable).parentData()
            }
            RemovedTypes.cast(itemInfo.remove(item.key))
        }
        // A one-element array lets accumulateOffset keep a running total across the items of one
        // list; it is zeroed after each list.
        val offset = IntArray(1)
        // The moving-in lists are ordered by the previous pass's indices, so they are skipped when
        // no previous map exists or animation is off.
        if (shouldAnimate && previousKeyIndexMap != null) {
            if (movingInFromStart.isNotEmpty()) {
                if (movingInFromStart.size > 1) {
                    movingInFromStart.sortWith(ItemIndexComparator(previousKeyIndexMap, 2))
                }
                if (movingInFromStart.size > 0) {
                    val item = movingInFromStart[0] as MeasuredItem
                    accumulateOffset(offset, item)
                    RemovedTypes.cast(itemInfo.get(item.key)!!)
                    item.getOffset(0)
                    throw NullPointerException()
                }
                Arrays.fill(offset, 0, 1, 0)
            }
            if (movingInFromEnd.isNotEmpty()) {
                if (movingInFromEnd.size > 1) {
                    movingInFromEnd.sortWith(ItemIndexComparator(previousKeyIndexMap, 0))
                }
                if (movingInFromEnd.size > 0) {
                    val item = movingInFromEnd[0] as MeasuredItem
                    accumulateOffset(offset, item)
                    RemovedTypes.cast(itemInfo.get(item.key)!!)
                    item.getOffset(0)
                    throw NullPointerException()
                }
                Arrays.fill(offset, 0, 1, 0)
            }
        }
        val movingElements = movingKeys.elements
        val movingMetadata = movingKeys.metadata
        val lastMovingGroup = movingMetadata.size - 2
        if (lastMovingGroup >= 0) {
            var group = 0
            while (true) {
                var slot = movingMetadata[group]
                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    val slotCount = 8 - ((group - lastMovingGroup).inv() ushr 31)
                    for (slotIndex in 0 until slotCount) {
                        if ((slot and 0xffL) < 128L) {
                            RemovedTypes.cast(itemInfo.get(movingElements[(group shl 3) + slotIndex]))
                        }
                        slot = slot shr 8
                    }
                    if (slotCount != 8) {
                        break
                    }
                }
                if (group == lastMovingGroup) {
                    break
                }
                group++
            }
        }
        // Items moving away are sorted by their indices in the new map.
        if (movingAwayToStart.isNotEmpty()) {
            if (movingAwayToStart.size > 1) {
                movingAwayToStart.sortWith(ItemIndexComparator(keyIndexMap, 3))
            }
            val count = movingAwayToStart.size
            for (index in 0 until count) {
                val item = movingAwayToStart[index] as MeasuredItem
                RemovedTypes.cast(itemInfo.get(item.key)!!)
                val accumulated = accumulateOffset(offset, item)
                // Start-side items stack backwards from the first positioned item's offset, using
                // only its low 32 bits. With that offset at 0 and sizes 40 then 30, accumulated is
                // 40 then 70, giving positions -40 and -70.
                item.position(
                    (if (useFirstItemOffset) ((positionedItems.first() as MeasuredItem).getOffset(0) and 0xffffffffL).toInt() else 0) - accumulated,
                    layoutWidth,
                    layoutHeight,
                )
                if (shouldAnimate) {
                    startPlacementAnimation(item, true)
                    throw NullPointerException()
                }
            }
            Arrays.fill(offset, 0, 1, 0)
        }
        if (movingAwayToEnd.isNotEmpty()) {
            if (movingAwayToEnd.size > 1) {
                movingAwayToEnd.sortWith(ItemIndexComparator(keyIndexMap, 1))
            }
            val count = movingAwayToEnd.size
            for (index in 0 until count) {
                val item = movingAwayToEnd[index] as MeasuredItem
                RemovedTypes.cast(itemInfo.get(item.key)!!)
                val accumulated = accumulateOffset(offset, item)
                // With sizes 40 then 30, accumulated is 40 then 70, giving positions 0 and 40, so
                // each item starts where the previous one ended.
                item.position(0 - item.sizeWithSpacing + accumulated, layoutWidth, layoutHeight)
                if (shouldAnimate) {
                    startPlacementAnimation(item, true)
                    throw NullPointerException()
                }
            }
        }
        // Start-side positions fall along the list, so reversing before inserting at index 0 puts
        // the most negative position first.
        Collections.reverse(movingAwayToStart)
        positionedItems.addAll(0, movingAwayToStart)
        positionedItems.addAll(movingAwayToEnd)
        // Scratch lists and the key set are emptied so the next pass starts from nothing.
        movingInFromStart.clear()
        movingInFromEnd.clear()
        movingAwayToStart.clear()
        movingAwayToEnd.clear()
        movingKeys.clear()
    }

    suspend fun exchangeAppleBridge(exchangeCode: String, isRawNonce: Boolean): User? {
        val response: AppleBridgeExchangeResponse =
            (api as VpnApi).exchangeAppleBridge(AppleBridgeExchangeRequest(exchangeCode, isRawNonce))
        // While the server reports the exchange as not ready, null is returned and the store is
        // left untouched; once ready, a missing token or user makes !! throw NullPointerException.
        if (!response.isReady) return null
        val store = sessionStore as TokenStore
        val accessToken = response.accessToken!!
        val refreshToken = response.refreshToken!!
        store.storeTokens(accessToken, refreshToken)
        (onSignedIn as (() -> Unit)?)?.invoke()
        val user: UserDto = response.user!!
        return user.toDomain()
    }

    suspend fun signUpAnonymously(recoverySecret: String): User {
        val store = sessionStore as TokenStore
        // The trimmed secret is both sent and stored, so the saved value matches what the server
        // received.
        val secret = recoverySecret.trim()
        val response: AnonymousAuthResponse = (api as VpnApi).anonymousAuth(AnonymousAuthRequest(secret))
        store.storeTokens(response.accessToken, response.refreshToken)
        store.prefs.write(PreferenceEdit(12, secret))
        synchronized(store) {
            store.recoverySecret = secret
            store.secretLoaded = true
        }
        (onSignedIn as (() -> Unit)?)?.invoke()
        return response.user.toDomain()
    }

    /**
     * Exchange the stored refresh token for a new access token.
     * Returns the new access token on success, null if the user should log out.
     */
    suspend fun refreshSession(): String? {
        val expiredEvent = SessionEvent.EXPIRED
        val events = sessionEvents as MutableSharedFlow<SessionEvent>
        val store = sessionStore as TokenStore
        // A token that getValidAccessToken still accepts is returned without taking the mutex or
        // calling the API.
        store.getValidAccessToken(5L)?.let { return it }
        val mutex = refreshMutex as Mutex
        mutex.lock()
        try {
            // Checked again after locking, so a caller that waited finds the token another caller
            // just stored and makes no second request.
            store.getValidAccessToken(5L)?.let { return it }
            val refreshToken = store.loadTokens().refreshToken
            // Without a refresh token the session cannot be renewed: EXPIRED is emitted and null
            // is returned without a request.
            if (refreshToken == null) {
                events.tryEmit(expiredEvent)
                return null
            }
            return try {
                val response: RefreshResponse = (api as VpnApi).refreshToken(RefreshRequest(refreshToken))
                store.storeTokens(response.accessToken, response.refreshToken)
                val user = response.user.toDomain()
                store.saveUser(user)
                (onUserRefreshed as ((User) -> Unit)?)?.invoke(user)
                response.accessToken
            } catch (e: Exception) {
                // Cancellation is rethrown so that a cancelled caller does not clear the tokens or
                // sign the user out.
                if (e is CancellationException) throw e
                // Any other failure clears the stored tokens, marks the session logged out and
                // emits EXPIRED before returning null.
                store.prefs.write(PreferenceReset(11))
                store.state = SessionState.LOGGED_OUT
                events.tryEmit(expiredEvent)
                null
            }
        } finally {
            // Unlocking in finally releases the mutex on every path, including the early returns
            // inside the lock.
            mutex.unlock(null)
        }
    }

    fun reset() {
        val itemInfo = sessionStore as ItemInfoTable
        // Does nothing on an empty table; otherwise its slots are scanned before clear.
        if (itemInfo.isNotEmpty()) {
            val values = itemInfo.values
            val metadata = itemInfo.metadata
            val lastGroup = metadata.size - 2
            if (lastGroup >= 0) {
                var group = 0
                while (true) {
                    var slot = metadata[group]
                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                        for (slotIndex in 0 until slotCount) {
                            if ((0xffL and slot) < 128L) {
                                RemovedTypes.cast(values[(group shl 3) + slotIndex])
                                throw NullPointerException()
                            }
                            slot = slot shr 8
                        }
                        if (slotCount != 8) {
                            break
                        }
                    }
                    if (group == lastGroup) {
                        break
                    }
                    group++
                }
            }
            itemInfo.clear()
        }
    }

    suspend fun signIn(idToken: String): User {
        // A failed request throws before anything is stored or onSignedIn runs.
        val response: SignInResponse = (api as VpnApi).signInGoogle(SignInRequest(idToken))
        (sessionStore as TokenStore).storeTokens(response.accessToken, response.refreshToken)
        (onSignedIn as (() -> Unit)?)?.invoke()
        return response.user.toDomain()
    }

    fun signOut() {
        val store = sessionStore as TokenStore
        // The refresh token is read before the stored tokens are cleared, because the logout job
        // launched at the end still needs it.
        val refreshToken = store.loadTokens().refreshToken
        store.prefs.write(PreferenceReset(11))
        store.state = SessionState.LOGGED_OUT
        (settings as ValueStore).preferences.write(SettingsReset(3))
        // The tunnel of the signed-out account goes down and its cached VPN config goes with it.
        VpnTunnelStateManager.intentDown("sign-out")
        // Cache invalidation and the logout job run on appScope, so signOut returns without
        // waiting for either.
        AppDependencies.appScope.launch { AppDependencies.getVpnRepo().invalidateCache() }
        (onSignedIn as (() -> Unit)?)?.invoke()
        AppDependencies.appScope.launch { LogoutCredentialsJob(refreshToken, this@AuthRepository).run() }
    }

    fun startPlacementAnimation(item: MeasuredItem, isMovingAway: Boolean) {
        // A key missing from the table makes !! throw NullPointerException.
        RemovedTypes.cast((sessionStore as ItemInfoTable).get(item.key)!!)
        throw NullPointerException()
    }

    companion object {
        /**
         * Adds the item's sizeWithSpacing to offset[0] and returns the total clamped at 0, while
         * offset[0] keeps the raw sum: sizes 40 then 30 return 40 then 70.
         */
        @JvmStatic
        fun accumulateOffset(offset: IntArray, item: MeasuredItem): Int {
            offset[0] += item.sizeWithSpacing
            return Math.max(0, offset[0])
        }
    }
}
