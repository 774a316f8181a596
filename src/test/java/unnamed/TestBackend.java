package unnamed;

import backend.BackendServer;

/** The stand-in backend on the port the app's default backend_base_url names, one per test JVM. */
public final class TestBackend {
    private static BackendServer server;

    private TestBackend() {
    }

    public static synchronized BackendServer get() throws Exception {
        if (server == null) {
            server = BackendServer.start(18080);
        }
        return server;
    }
}
