/*
 * Thin static wrappers over android.credentials. Each factory passes its arguments straight to one
 * constructor or builder. The two setters call setOrigin on a builder that the caller still owns
 * and must build afterwards. Four of the static methods have empty bodies, so calling them has no
 * effect.
 */
package unnamed;

import android.credentials.ClearCredentialStateRequest;
import android.credentials.CreateCredentialException;
import android.credentials.CreateCredentialRequest;
import android.credentials.CredentialOption;
import android.credentials.GetCredentialException;
import android.credentials.GetCredentialRequest;
import android.os.Bundle;

public abstract class CredentialFactory {
    public static void noOp() {
    }

    public static void emptyHook() {
    }

    public static ClearCredentialStateRequest createClearRequest(Bundle data) {
        return new ClearCredentialStateRequest(data);
    }

    public static CreateCredentialException createCreateException(String type, String message) {
        return new CreateCredentialException(type, message);
    }

    /**
     * The argument order differs from the builder's. Callers pass requestData before type, and the
     * wrapper reorders them into the Builder's (type, requestData, candidateQueryData) order.
     */
    public static CredentialOption.Builder createOptionBuilder(Bundle requestData, String type, Bundle candidateQueryData) {
        return new CredentialOption.Builder(type, requestData, candidateQueryData);
    }

    public static GetCredentialException createGetException(String type, String message) {
        return new GetCredentialException(type, message);
    }

    public static GetCredentialRequest.Builder createGetRequestBuilder(Bundle data) {
        return new GetCredentialRequest.Builder(data);
    }

    public static void emptyStub() {
    }

    public static void doNothing() {
    }

    /**
     * Mutates the given builder and returns nothing. It only affects requests built from that
     * builder afterwards.
     */
    public static void setCreateOrigin(CreateCredentialRequest.Builder builder, String origin) {
        builder.setOrigin(origin);
    }

    public static void setGetOrigin(GetCredentialRequest.Builder builder, String origin) {
        builder.setOrigin(origin);
    }
}
