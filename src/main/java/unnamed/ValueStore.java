/*
 * Holds the encrypted preferences file named vpn_config together with two Moshi adapters built
 * from the given Moshi: one for a list of strings and one for ServerConfig. All three are public
 * final fields set once in the constructor.
 */
package unnamed;

import android.content.Context;

import com.rendania.vpn.domain.model.ServerConfig;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.util.List;

/**
 * The VPN config store: the cached locations and the provisioned server, kept encrypted.
 */
public final class ValueStore {
    public final EncryptedPrefs preferences;
    public final JsonAdapter<List<String>> locationsAdapter;
    public final JsonAdapter<ServerConfig> serverAdapter;

    public ValueStore(Context context, Moshi moshi) {
        preferences = new EncryptedPrefs(context, "vpn_config");
        // Types.newParameterizedType keeps the String element type, which a raw List.class lookup
        // would lose to erasure.
        locationsAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class));
        serverAdapter = moshi.adapter(ServerConfig.class);
    }
}
