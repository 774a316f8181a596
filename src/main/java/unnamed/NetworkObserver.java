package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

/**
 * Network callback. Kind 0 watches the default network for ApiConnector: a new default network
 * makes its block verdict stale. Kind 1 watches VPN transports for VpnTunnelStateManager.
 */
public final class NetworkObserver extends ConnectivityManager.NetworkCallback {
    public final int kind;

    public NetworkObserver(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAvailable(Network network) {
        if (kind == 0) {
            ApiConnector.reset("default network changed");
        } else {
            VpnTunnelStateManager.onNetworkChanged(network, true);
        }
    }

    @Override
    public void onLost(Network network) {
        if (kind == 0) {
            ApiConnector.reset("default network lost");
        } else {
            VpnTunnelStateManager.onNetworkChanged(network, false);
        }
    }
}
