package unnamed

import android.util.Log
import java.util.ArrayDeque

/** The VPN debug log: the last 500 lines, also sent to logcat. */
object DebugLog {
    private val lines = ArrayDeque<String>()

    @JvmStatic
    fun record(message: String) {
        Log.i("VpnLog", message)
        synchronized(lines) {
            if (lines.size >= 500) lines.removeFirst()
            lines.addLast(message)
        }
    }

    @JvmStatic
    fun log(message: String) = record(message)

    @JvmStatic
    fun write(message: String) = record(message)
}
