package unnamed;

/** Stand-in for Compose's MutableState (LoginScreens' unqualified name; StateCell implements it). */
public interface MutableState extends MutableObservableValue {
}
