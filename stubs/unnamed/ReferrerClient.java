package unnamed;

import android.content.Context;
import android.os.IBinder;

/**
 * Stand-in for the Play install-referrer library's client state (InstallReferrerClientImpl), whose
 * set-up the app inlines: the Play Store's referrer service can't be had, so a bound service, if
 * any, only hands over its binder.
 */
public final class ReferrerClient {
    public final Context context;
    public int state;
    public IBinder service;
    public ReferrerServiceConnection connection;
    public String installReferrer;

    public ReferrerClient(Context context) {
        this.context = context.getApplicationContext();
    }
}
