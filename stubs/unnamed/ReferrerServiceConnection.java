package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/** Stand-in for the install-referrer library's service connection: it tracks the client state. */
public final class ReferrerServiceConnection implements ServiceConnection {
    private final ReferrerClient client;
    private final ClientHandle listener;

    public ReferrerServiceConnection(ReferrerClient client, ClientHandle listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        client.service = binder;
        client.state = 2;
        listener.onSetupFinished(0);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // No listener callback here, unlike the library, which reports the disconnect to its
        // listener.
        client.service = null;
        client.state = 0;
    }
}
