package unnamed;

/**
 * How the app reaches its backend: Automatic (direct, through the connector core once the
 * direct path looks blocked), Vpn (always through the connector core) or Api (always direct).
 */
public enum ApiTransport {
    Automatic,
    Vpn,
    Api;

    /** All values in declaration order (the settings screen lists them). */
    public static final java.util.List<ApiTransport> ENTRIES = java.util.List.of(values());
}
