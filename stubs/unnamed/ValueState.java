package unnamed;

/** Stand-in for Compose's State under the animation code's name. */
public interface ValueState {
    Object getValue();
}
