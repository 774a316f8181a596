/*
 * Puts the recovery code on the system clipboard as a plain-text clip.
 */
package unnamed

import android.content.ClipData

suspend fun copyRecoveryCode(store: ClipboardAccess, recoveryCode: String) {
    val clip = ClipData.newPlainText("recovery code", recoveryCode)
    (store as SystemClipboardAccess).host.clipboardManager().setPrimaryClip(clip)
}
