package unnamed

import android.net.VpnService
import android.os.ParcelFileDescriptor
import java.io.File
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

/**
 * Stand-in for the device's VPN interface setup, which Robolectric does not provide: the builder
 * keeps what it is told and establish() hands out a descriptor on a scratch file as the TUN.
 */
@Implements(VpnService.Builder::class)
class ShadowVpnBuilder {
    @RealObject
    lateinit var real: VpnService.Builder

    @Implementation
    fun addAddress(address: String, prefixLength: Int): VpnService.Builder = real

    @Implementation
    fun addRoute(address: String, prefixLength: Int): VpnService.Builder = real

    @Implementation
    fun addDnsServer(address: String): VpnService.Builder = real

    private val leftOut = mutableSetOf<String>()

    @Implementation
    fun addDisallowedApplication(packageName: String): VpnService.Builder {
        disallowed += packageName
        leftOut += packageName
        return real
    }

    @Implementation
    fun establish(): ParcelFileDescriptor {
        bypassing = leftOut.toSet()
        return ParcelFileDescriptor.open(File.createTempFile("tun", null), ParcelFileDescriptor.MODE_READ_WRITE)
    }

    companion object {
        /** Every package the builders were told to leave out of the tunnel. */
        val disallowed: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

        /** The packages the newest interface leaves out: their traffic goes straight out. */
        @JvmStatic
        @Volatile
        var bypassing: Set<String> = emptySet()
    }
}
