package unnamed;

import android.content.Context;

import backend.BackendServer;

import org.robolectric.RuntimeEnvironment;

/**
 * The stand-in backend, one per test JVM on a free port; each call points the current test's app
 * at it through the stored backend_base_url setting.
 */
public final class TestBackend {
    private static BackendServer server;

    private TestBackend() {
    }

    public static synchronized BackendServer get() throws Exception {
        if (server == null) {
            server = BackendServer.start(0);
        }
        RuntimeEnvironment.getApplication().getSharedPreferences("app_config", Context.MODE_PRIVATE)
                .edit().putString("backend_base_url", server.baseUrl()).commit();
        return server;
    }
}
