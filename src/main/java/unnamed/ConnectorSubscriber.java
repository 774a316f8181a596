package unnamed;

/** A registration in ApiConnector.listeners; the target hears each change of the connector core. */
public final class ConnectorSubscriber {
    public final Listener target;

    public ConnectorSubscriber(Listener target) {
        this.target = target;
    }

    public interface Listener {
        void onConnectorChanged();
    }
}
