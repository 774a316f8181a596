package unnamed;

/** The API transport chooser's selection: stores the choice (api_transport), applies it to the connector and shows it. */
public final class TransportChoice implements ConsentCallback {
    public final PrefsStore prefsStore;
    public final MutableObservableValue current;

    public TransportChoice(PrefsStore prefsStore, MutableObservableValue current) {
        this.prefsStore = prefsStore;
        this.current = current;
    }

    @Override
    public Object invoke(Object choice) {
        ApiTransport transport = (ApiTransport) choice;
        prefsStore.prefs.edit().putString("api_transport", transport.name()).apply();
        ApiConnector.setTransport(transport);
        current.setValue(transport);
        return kotlin.Unit.INSTANCE;
    }
}
