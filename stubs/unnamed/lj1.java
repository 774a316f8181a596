package unnamed;

/** Stand-in for Compose's MutableState (shrunk name; StateCell implements it). */
public interface lj1 extends MutableObservableValue {
}
