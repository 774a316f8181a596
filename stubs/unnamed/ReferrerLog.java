package unnamed;

import android.util.Log;

/** Stand-in for the install-referrer library's log helper. */
public final class ReferrerLog {
    private ReferrerLog() {
    }

    public static void verbose(String message) {
        Log.v("InstallReferrerClient", message);
    }

    public static void warn(String message) {
        Log.w("InstallReferrerClient", message);
    }
}
