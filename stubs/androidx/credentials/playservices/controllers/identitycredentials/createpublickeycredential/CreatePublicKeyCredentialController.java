// Stand-in for credentials-play-services-auth's CreatePublicKeyCredentialController: only its failure
// lambda body, which TaskRunner kind 0 runs when Play services fails to create a passkey.
package androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.CreateCredentialUnknownException;

import java.util.concurrent.Executor;

public final class CreatePublicKeyCredentialController {
    private CreatePublicKeyCredentialController() {
    }

    /** Reports the failure to the callback on its executor. */
    public static Object reportError(CreatePublicKeyCredentialController controller, Exception e, Executor executor, CredentialManagerCallback callback) {
        executor.execute(() -> callback.onError(new CreateCredentialUnknownException(e.getMessage())));
        return kotlin.Unit.INSTANCE;
    }
}
