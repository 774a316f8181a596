// Stand-in for credentials-play-services-auth's CredentialProviderMetadataHolder: the manifest service that only
// carries the meta-data naming CredentialProviderPlayServicesImpl for Credential Manager's provider lookup.
package androidx.credentials.playservices;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public final class CredentialProviderMetadataHolder extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
