package unnamed;

import backend.BackendServer;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** The start command: the stand-in backend on the app's default port, then the app in Robolectric. */
public final class StartHost {
    private StartHost() {
    }

    public static void main(String[] args) throws Exception {
        BackendServer backend = BackendServer.start(18080);
        System.out.println("stand-in backend on " + backend.baseUrl());
        Result result = JUnitCore.runClasses(StartSession.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        backend.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
