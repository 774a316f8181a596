package unnamed;

/**
 * ApiConnector background work. Kind 1 applies a new transport: Vpn opens the connector core,
 * Automatic and Api drop it with the verdict. Kinds 2 and 3 are the idle timer.
 */
public final class ConnectorTask implements Runnable {
    private final int kind;

    public ConnectorTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            if (ApiConnector.transport == ApiTransport.Vpn) {
                ApiConnector.ensureRunning();
            } else {
                ApiConnector.reset("transport " + ApiConnector.transport);
            }
        } else {
            ApiConnector.closeIfIdle();
        }
    }
}
