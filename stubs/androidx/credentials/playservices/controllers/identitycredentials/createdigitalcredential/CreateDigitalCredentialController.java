// Stand-in for credentials-play-services-auth's CreateDigitalCredentialController: only its failure listener, which
// CredentialCallbackRunner calls when Play services fails to create a digital credential.
package androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential;

import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.CreateCredentialUnknownException;

import java.util.concurrent.Executor;

public final class CreateDigitalCredentialController {
    private CreateDigitalCredentialController() {
    }

    /** Reports the failure on the executor unless the call was cancelled. */
    public static void reportError(CancellationSignal cancellationSignal, Executor executor, CredentialManagerCallback callback, Exception e) {
        if (cancellationSignal != null && cancellationSignal.isCanceled()) return;
        executor.execute(() -> callback.onError(new CreateCredentialUnknownException(e.getMessage())));
    }
}
