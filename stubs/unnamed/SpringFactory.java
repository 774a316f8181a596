package unnamed;

/** Stand-in for a shrinker-merged lambda class (kind as the shrunk constructor has it), a Saver's save step. */
public final class SpringFactory {
    public final int kind;

    public SpringFactory(int kind, byte unused) {
        this.kind = kind;
    }
}
