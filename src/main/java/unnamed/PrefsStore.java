package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.squareup.moshi.Moshi;

/**
 * The app settings: developer mode, API transport and the location choice
 * (`auto_location_mode`, `last_selected_location`).
 */
public final class PrefsStore {
    public static final String NAME = "app_config";

    public final SharedPreferences prefs;

    public PrefsStore(Context context, Moshi moshi) {
        prefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /** The stored API transport; a missing or unknown value counts as Automatic. */
    public ApiTransport getTransport() {
        String name = prefs.getString("api_transport", null);
        for (ApiTransport transport : ApiTransport.values()) {
            if (transport.name().equals(name)) return transport;
        }
        return ApiTransport.Automatic;
    }
}
