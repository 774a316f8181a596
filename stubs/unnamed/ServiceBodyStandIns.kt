// Stand-ins for app pieces that SuspendWorkerLambda's app bodies (kinds 9 and 13) name but that are
// not in the tree: the post-connect inspection and the egress-address check. Nothing constructs those
// kinds, so no job runs through these; called members only.
package unnamed

import kotlin.coroutines.Continuation

/** Stand-in for the post-connect inspection (kind 9): no result in the stand-in. */
class InspectionResult

class InspectionReport(@JvmField val result: InspectionResult?)

fun ConnectionController.inspect(connected: TunnelConnected, continuation: Continuation<Any?>): Any? = null

/** Stand-in for the egress-address check (kind 13): the lookup finds nothing, so nothing is reported. */
interface AddressLookup {
    fun fetch(continuation: Continuation<Any?>): Any?
}

object TunnelMonitor {
    @JvmField
    val addressLookup: AddressLookup = object : AddressLookup {
        override fun fetch(continuation: Continuation<Any?>): Any? = null
    }

    @JvmStatic
    fun report(session: Long, detail: String?, address: String) {}
}
