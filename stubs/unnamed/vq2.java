package unnamed;

/** Stand-in for Compose foundation's LocalTextSelectionColors (shrunk name). */
public final class vq2 {
    private vq2() {
    }

    public static final LocalKey a = new LocalKey(c -> uq2.DEFAULT);
}
