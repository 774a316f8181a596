package unnamed;

import com.rendania.vpn.vpn.VpnTunnelService;

/** Byte counts for display; the same format as the VPN notification's. */
public final class Units {
    private Units() {
    }

    public static String formatBytes(long bytes) {
        return VpnTunnelService.formatBytes(bytes);
    }
}
