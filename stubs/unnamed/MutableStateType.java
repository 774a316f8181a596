package unnamed;

/** Stand-in for Compose's MutableState (StateCell implements it). */
public interface MutableStateType extends MutableObservableValue {
}
