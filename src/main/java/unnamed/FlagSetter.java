package unnamed;

/** Clears a flag state: closes the crypto page's loyalty dialog (kind 0); StateSetter under another name. */
public final class FlagSetter extends StateSetter {
    public FlagSetter(MutableObservableValue state, int kind) {
        super(state, kind, false);
    }
}
