/*
 * Requests a Google ID token through Credential Manager and maps each outcome onto a SignResult.
 * signInWithGoogle builds a hashed random nonce and wraps it with clientId into a sign-in option.
 * It hands that option to requestCredential, which calls getCredential, turns each exception
 * family into a cancelled, no-credential, Play-services-missing or failure result, and unpacks a
 * successful custom credential into the token. errorHint appends troubleshooting text to failure
 * messages by keyword matching.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * Handles Google Sign-In using Credential Manager.
 */
class GoogleSignInClient(val clientId: String) {

    companion object {
        private const val TAG = "GoogleAuthClient"
    }

    /**
     * Matching is case-insensitive and the first branch wins; e.g. a message containing "[16]"
     * gets the configuration hint, "Network timeout" gets the network hint, and anything else gets
     * an empty string, so callers can always concatenate the result.
     */
    fun errorHint(msg: String): String {
        val lower = msg.lowercase()
        return when {
            "[16]" in lower || "reauth" in lower ||
            "developer_error" in lower || "developer error" in lower ->
                "\n\nLikely cause: the app's signing SHA-1 or the OAuth client ID is not registered in " +
                "Google Cloud Console → APIs & Services → Credentials. Add the signing-key SHA-1 to the " +
                "Android OAuth client for package com.rendania.vpn and make sure the OAuth client ID " +
                "baked into BuildConfig is the Web client ID."
            "network" in lower ->
                "\n\nLikely cause: network error reaching Google. Check the device's connection."
            else -> ""
        }
    }

    suspend fun requestCredential(context: Context, option: GetSignInWithGoogleOption): SignResult {
        val credentialManager = CredentialManager.create(context)
        val request = GetCredentialRequest.Builder()
            .addCredentialOption(option)
            .build()

        // The try is an expression whose value is only the getCredential response; every catch
        // branch either rethrows or returns early, so the code after it runs only on success.
        val result = try {
            credentialManager.getCredential(context, request)
        } catch (e: CancellationException) {
            // Coroutine cancellation is rethrown instead of being turned into a result.
            throw e
        } catch (e: GetCredentialCancellationException) {
            // A null message becomes empty and is then classified as a user cancellation by the
            // blank branch below.
            val msg = e.message.orEmpty()
            // Keyword matching decides the result; e.g. "User dismissed the prompt" gives
            // CancelledResult, while unrelated text is treated as a real failure and gets a hint
            // appended.
            return when {
                msg.isBlank() -> {
                    Log.w(TAG, "User cancelled (silent=false): $msg")
                    CancelledResult
                }
                "cancel" in msg.lowercase() ||
                "dismiss" in msg.lowercase() ||
                "user" in msg.lowercase() -> {
                    Log.w(TAG, "User cancelled (silent=false): $msg")
                    CancelledResult
                }
                else -> {
                    Log.e(TAG, "GetCredentialCancellationException with failure payload (silent=false): $msg", e)
                    CredentialFailure(msg + errorHint(msg), e)
                }
            }
        } catch (e: NoCredentialException) {
            Log.w(TAG, "NoCredentialException (silent=false): ${e.message}", e)
            return NoCredentialResult
        } catch (e: GetCredentialException) {
            Log.e(TAG, "GetCredentialException type=${e.type} (silent=false): ${e.message}", e)
            val errcls = e.javaClass.simpleName
            val type = e.type
            val msg = e.message ?: "no message"
            val full = "$errcls[$type]: $msg"
            // The message and the type are searched together, so a Play services mention in either
            // one routes to PlayServicesMissing instead of a generic failure.
            val merged = ((e.message.orEmpty() + " " + e.type)).lowercase()
            return when {
                "play services" in merged ||
                "play-services" in merged ||
                "google play" in merged -> PlayServicesMissing
                else -> CredentialFailure(full + errorHint(e.message ?: ""), e)
            }
        } catch (e: Exception) {
            Log.e(TAG, "Unexpected credential error (silent=false): ${e.javaClass.simpleName}: ${e.message}", e)
            return CredentialFailure("${e.javaClass.simpleName}: ${e.message ?: "unknown error"}", e)
        }

        val credential = result.credential
        Log.i(TAG, "Got credential type=${credential.type}")

        // Only a CustomCredential carrying the Google ID token type is accepted; any other
        // credential becomes a failure with no cause.
        return if (credential is CustomCredential &&
            credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
            try {
                val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)
                val token = googleIdTokenCredential.idToken
                // Only the token length is logged, never the token itself.
                Log.i(TAG, "Got Google ID token (length=${token.length})")
                GoogleIdSuccess(token)
            } catch (e: GoogleIdTokenParsingException) {
                Log.e(TAG, "Failed to parse Google ID token: ${e.message}", e)
                CredentialFailure("Invalid Google ID token: ${e.message}", e)
            }
        } else {
            val msg = "Unexpected credential type: ${credential.type}"
            Log.e(TAG, msg)
            CredentialFailure(msg, null)
        }
    }

    suspend fun signInWithGoogle(context: Context): SignResult {
        // 32 random bytes are hashed with SHA-256 into 32 bytes, which are rendered as 64
        // lowercase hex characters.
        val rawNonce = ByteArray(32).also { SecureRandom().nextBytes(it) }
        val hash = MessageDigest.getInstance("SHA-256").digest(rawNonce)
        val nonce = buildString(hash.size * 2) {
            for (b in hash) {
                // Each byte becomes two digits, high nibble first; e.g. byte 0xA3 is the Int
                // 0xFFFFFFA3, ushr 4 then and 0xF gives 10 ('a'), and the low nibble gives 3,
                // producing "a3".
                append(HEX_DIGITS[b.toInt() ushr 4 and 0xF])
                append(HEX_DIGITS[b.toInt() and 0xF])
            }
        }
        val googleIdOption = GetSignInWithGoogleOption.Builder(clientId)
            .setNonce(nonce)
            .build()
        // The raw bytes are discarded; only the hex digest is sent as the nonce.
        return requestCredential(context, googleIdOption)
    }

    /**
     * The table is indexed by nibble value 0 to 15.
     */
    val HEX_DIGITS = charArrayOf(
        '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    )
}
