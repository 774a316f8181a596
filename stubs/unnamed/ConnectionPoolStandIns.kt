// Stand-ins for the Room and Kotlin pieces AuthedClient (Room's PassthroughConnectionPool, despite
// its name) uses: ConnectionPool, SQLiteDriver, SQLiteConnection, ConnectionElement,
// PassthroughConnection, the Lazy holding the connection and the suspend block types (withContext: CoroutineHelpers.java).
// No job runs through them; called members only.
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** Room's ConnectionPool: useConnection(isReadOnly, block) and close(). */
interface AuthInterceptor : AutoCloseable {
    fun withToken(refresh: Boolean, block: BinaryFunction, continuation: Resumable): Any?
}

/** A suspend block (Function2 of a receiver and a continuation). */
interface BinaryFunction : Function2<Any?, Any?, Any?>

/** Kotlin's Continuation under AuthedClient's name. */
interface Resumable : Continuation<Any?>

/** SQLiteDriver. */
interface HttpClientFactory

/** SQLiteConnection: only close() is called. */
interface NetworkClient : AutoCloseable

/** PassthroughConnection(transactionWrapper, connection). */
class ClientWrapper(@JvmField val connect: BinaryFunction?, @JvmField val client: NetworkClient?)

/** ConnectionElement: the connection bound to a coroutine context. */
class TokenContext(@JvmField val client: ClientWrapper?) : AbstractCoroutineContextElement(KEY) {
    companion object {
        @JvmField
        val KEY: CoroutineContext.Key<TokenContext> = object : CoroutineContext.Key<TokenContext> {}
    }
}

/** Kotlin's SynchronizedLazyImpl: storedValue is UNINITIALIZED_VALUE until the first getValue(). */
class LazyValue(private val initializer: () -> Any?) {
    @JvmField
    @Volatile
    var storedValue: Any? = Markers.UNINITIALIZED

    @Synchronized
    fun getValue(): Any? {
        if (storedValue === Markers.UNINITIALIZED) {
            storedValue = initializer()
        }
        return storedValue
    }
}
