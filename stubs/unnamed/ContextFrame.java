package unnamed;

/** Stand-in for Compose UI's DialogProperties (AppUtils' name; flags as the shrunk constructor takes them). */
public class ContextFrame {
    public final int flags;

    public ContextFrame(int flags) {
        this.flags = flags;
    }
}
