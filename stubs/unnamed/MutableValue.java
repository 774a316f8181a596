package unnamed;

/** Stand-in for Compose's MutableState (HomeScreenKt's name; StateCell implements it). */
public interface MutableValue extends MutableObservableValue {
}
