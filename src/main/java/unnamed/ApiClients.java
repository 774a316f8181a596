package unnamed;

/** The API client handle the app publishes once its dependencies are built. */
public final class ApiClients {
    public static volatile ClientHandle current;

    private ApiClients() {
    }
}
