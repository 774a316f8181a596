package unnamed;

/** Stand-in for Compose's MutableState. */
public interface MutableObservableValue extends ObservableValue {
    void setValue(Object value);
}
