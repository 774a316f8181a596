package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * Network callback. Kind 0 watches the default network for ApiConnector: a new default network
 * makes its block verdict stale. Kind 1 watches VPN transports for VpnTunnelStateManager. Kind 2 is
 * the VPN service's default-network watch: it sends each default network (null when lost) to the
 * watch's callbackFlow.
 */
public final class NetworkObserver extends ConnectivityManager.NetworkCallback {
    public final ProducerScope<Object> scope;
    public final int kind;

    public NetworkObserver(int kind) {
        this(null, kind);
    }

    public NetworkObserver(ProducerScope<Object> scope, int kind) {
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public void onAvailable(Network network) {
        if (kind == 0) {
            ApiConnector.reset("default network changed");
        } else if (kind == 1) {
            VpnTunnelStateManager.onNetworkChanged(network, true);
        } else {
            // trySend's Java name is mangled; trySendBlocking tries it first.
            ChannelsKt.trySendBlocking(scope, network);
        }
    }

    @Override
    public void onLost(Network network) {
        if (kind == 0) {
            ApiConnector.reset("default network lost");
        } else if (kind == 1) {
            VpnTunnelStateManager.onNetworkChanged(network, false);
        } else {
            ChannelsKt.trySendBlocking(scope, null);
        }
    }
}
