package unnamed;

/** Stand-in for Compose UI's DialogProperties (flags as the shrunk constructor takes them). */
public final class HostParams {
    public final int flags;

    public HostParams(int flags) {
        this.flags = flags;
    }
}
