package unnamed;

/** Stand-in for Compose UI's PointerInputChange as a continuation's saved local. */
public class Candidate {
    /** The pointer id, uptime, position (packed Offset) and pressed flag, as the gesture bodies read them. */
    public final long id = 0L;
    public final long time = 0L;
    public final long position = 0L;
    public final boolean pressed = false;
    private boolean consumed;

    public boolean isConsumed() {
        return consumed;
    }

    public void consume() {
        consumed = true;
    }
}
