package unnamed;

/** Stand-in for Compose UI's DialogProperties (CryptoComposables' name for AppUtils' ContextFrame). */
public final class HostParams extends ContextFrame {
    public HostParams(int flags) {
        super(flags);
    }
}
