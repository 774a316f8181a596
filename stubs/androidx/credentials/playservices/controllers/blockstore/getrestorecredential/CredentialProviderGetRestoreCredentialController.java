// Stand-in for credentials-play-services-auth's CredentialProviderGetRestoreCredentialController: only its failure listener, which
// CredentialCallbackRunner calls when Play services fails to get a restore credential.
package androidx.credentials.playservices.controllers.blockstore.getrestorecredential;

import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.GetCredentialUnknownException;

import java.util.concurrent.Executor;

public final class CredentialProviderGetRestoreCredentialController {
    private CredentialProviderGetRestoreCredentialController() {
    }

    /** Reports the failure on the executor unless the call was cancelled. */
    public static void reportError(CancellationSignal cancellationSignal, Executor executor, CredentialManagerCallback callback, Exception e) {
        if (cancellationSignal != null && cancellationSignal.isCanceled()) return;
        executor.execute(() -> callback.onError(new GetCredentialUnknownException(e.getMessage())));
    }
}
