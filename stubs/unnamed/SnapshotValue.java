package unnamed;

/** Stand-in for Compose's MutableState as the animation code names it (StateCell implements it). */
public interface SnapshotValue extends ValueState {
    void setValue(Object value);
}
