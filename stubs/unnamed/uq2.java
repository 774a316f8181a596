package unnamed;

/** Stand-in for Compose foundation's TextSelectionColors (shrunk name). */
public final class uq2 {
    static final uq2 DEFAULT = new uq2();
}
