// Stand-in for credentials-play-services-auth's CredentialProviderCreateRestoreCredentialController: only its failure listener, which
// CredentialCallbackRunner calls when Play services fails to create a restore credential.
package androidx.credentials.playservices.controllers.blockstore.createrestorecredential;

import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.CreateCredentialUnknownException;

import java.util.concurrent.Executor;

public final class CredentialProviderCreateRestoreCredentialController {
    private CredentialProviderCreateRestoreCredentialController() {
    }

    /** Reports the failure on the executor unless the call was cancelled. */
    public static void reportError(CancellationSignal cancellationSignal, Executor executor, CredentialManagerCallback callback, Exception e) {
        if (cancellationSignal != null && cancellationSignal.isCanceled()) return;
        executor.execute(() -> callback.onError(new CreateCredentialUnknownException(e.getMessage())));
    }
}
