package unnamed;

/** Stand-in for Compose's MutableState (ComposeLambda's name; StateCell implements it). */
public interface MutableValueState extends MutableObservableValue {
}
