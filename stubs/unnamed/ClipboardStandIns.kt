package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/** Stand-in for Compose UI's Clipboard (the type of LocalClipboard): suspend reads and writes of clip entries. */
interface ClipboardAccess {
    suspend fun getClipEntry(): ClipData?

    suspend fun setClipEntry(clip: ClipData?)
}

/** Stand-in for Compose UI's AndroidClipboard: the platform clipboard behind host. */
class SystemClipboardAccess(val host: ClipboardHost) : ClipboardAccess {
    override suspend fun getClipEntry(): ClipData? = host.clipboardManager().primaryClip

    override suspend fun setClipEntry(clip: ClipData?) {
        if (clip != null) host.clipboardManager().setPrimaryClip(clip) else host.clipboardManager().clearPrimaryClip()
    }
}

/** Stand-in for Compose UI's AndroidClipboardManager: holds the platform ClipboardManager. */
class ClipboardHost(private val context: Context) {
    fun clipboardManager(): ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
}

/** Stand-in for Compose UI's LocalClipboard: the platform clipboard of the composition's context. */
object ClipboardLocals {
    @JvmField
    val LocalClipboard = LocalKey { composer -> SystemClipboardAccess(ClipboardHost(composer.context)) }
}
