package unnamed;

/** Writes the value it is called with into its state: the sign-out dialog's option toggle (kind 9); StateSetter under another name. */
public final class StateLambda extends StateSetter {
    public StateLambda(MutableObservableValue state, int kind) {
        super(state, kind);
    }
}
