// Stand-in for androidx.credentials:credentials-play-services-auth's provider, i.e. Google's sign-in service behind
// Credential Manager, which is not rebuilt. Credential Manager finds this class as it finds the real one: through the
// manifest meta-data androidx.credentials.CREDENTIAL_PROVIDER_KEY on CredentialProviderMetadataHolder. A request with a
// Sign in with Google option is answered by one signed-in Google test account whose ID token the stand-in backend
// (backend.BackendServer) issues and accepts; answerWith makes it answer "cancelled" or "no credential" instead.
package androidx.credentials.playservices;

import android.content.Context;
import android.os.CancellationSignal;

import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.CreateCredentialRequest;
import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CredentialOption;
import androidx.credentials.CredentialProvider;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.ClearCredentialException;
import androidx.credentials.exceptions.ClearCredentialUnknownException;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.CreateCredentialUnsupportedException;
import androidx.credentials.exceptions.GetCredentialCancellationException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.NoCredentialException;

import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

import java.util.concurrent.Executor;

public final class CredentialProviderPlayServicesImpl implements CredentialProvider {
    public enum Answer { ACCOUNT, CANCELLED, NO_CREDENTIAL }

    public static final String ACCOUNT_SUB = "104857600000000000001";
    public static final String ACCOUNT_EMAIL = "tester@gmail.com";
    public static final String ACCOUNT_NAME = "Test Tester";

    private static volatile Answer answer = Answer.ACCOUNT;

    /** How the next requests are answered; ACCOUNT (the default) signs in the test account. */
    public static void answerWith(Answer next) {
        answer = next;
    }

    public CredentialProviderPlayServicesImpl(Context context) {
    }

    @Override
    public boolean isAvailableOnDevice() {
        return true;
    }

    @Override
    public void onGetCredential(Context context, GetCredentialRequest request, CancellationSignal cancellationSignal,
            Executor executor, CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback) {
        GetSignInWithGoogleOption option = null;
        for (CredentialOption o : request.getCredentialOptions()) {
            if (o instanceof GetSignInWithGoogleOption) option = (GetSignInWithGoogleOption) o;
        }
        Answer now = answer;
        if (now == Answer.CANCELLED) {
            executor.execute(() -> callback.onError(new GetCredentialCancellationException("activity is cancelled by the user.")));
        } else if (now == Answer.NO_CREDENTIAL || option == null) {
            executor.execute(() -> callback.onError(new NoCredentialException("No credentials available")));
        } else {
            String token = backend.BackendServer.issueGoogleIdToken(ACCOUNT_SUB, ACCOUNT_EMAIL, ACCOUNT_NAME, option.getNonce());
            GoogleIdTokenCredential credential = new GoogleIdTokenCredential.Builder()
                    .setId(ACCOUNT_EMAIL).setIdToken(token).setDisplayName(ACCOUNT_NAME).build();
            executor.execute(() -> callback.onResult(new GetCredentialResponse(credential)));
        }
    }

    @Override
    public void onCreateCredential(Context context, CreateCredentialRequest request, CancellationSignal cancellationSignal,
            Executor executor, CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException> callback) {
        executor.execute(() -> callback.onError(new CreateCredentialUnsupportedException("Not supported by the stand-in")));
    }

    @Override
    public void onClearCredential(ClearCredentialStateRequest request, CancellationSignal cancellationSignal,
            Executor executor, CredentialManagerCallback<Void, ClearCredentialException> callback) {
        executor.execute(() -> callback.onResult(null));
    }

    /** The clear request's failure listener: reports the failure unless the call was cancelled. */
    public static void $r8$lambda$Z8tlc7Lp2cNhbHTy0dCxp0FF7rQ(CancellationSignal cancellationSignal, Executor executor,
            CredentialManagerCallback callback, Exception e) {
        if (cancellationSignal != null && cancellationSignal.isCanceled()) return;
        executor.execute(() -> callback.onError(new ClearCredentialUnknownException(e.getMessage())));
    }
}
