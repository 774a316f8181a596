package unnamed;

/** Stand-in for Compose's MutableState (CryptoComposables' name; StateCell implements it). */
public interface StateHolder extends MutableObservableValue, MutableValueState {
}
