package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The shrinker's merged class for two app objects: kind 7 listens for the install-referrer
 * service and keeps the referrer in the campaign store; the other form is the API client handle
 * published as ApiClients.current.
 */
public final class ClientHandle {
    public final int kind;
    public final Object first;
    public final Object second;

    public ClientHandle(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public ClientHandle(VpnApi api, Context context) {
        this(0, api, context);
    }

    /** A third form: Play services' Api(name, clientBuilder, clientKey), as AuthApis builds it. */
    public ClientHandle(String name, TaggedBuilder builder, TaggedKey key) {
        this(-1, builder, key);
    }

    /** Code 0 is success; only then is the referrer stored and the fetch marked done. */
    public void onSetupFinished(int code) {
        CampaignStore store = (CampaignStore) first;
        ReferrerClient client = (ReferrerClient) second;
        if (code == 0) {
            SharedPreferences.Editor editor = store.prefs.edit();
            if (client.installReferrer != null) {
                editor.putString("install_referrer", client.installReferrer);
            }
            editor.putBoolean("fetch_done", true).apply();
        }
        ReferrerLog.verbose("Install referrer setup finished with code " + code);
    }
}
