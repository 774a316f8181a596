package unnamed;

/** Stand-in for a shrinker-merged library class: the alignment lambda of spacedBy (kind), and require's failure (t). */
public final class SpacedByAlignment {
    public final int kind;

    public SpacedByAlignment(int kind) {
        this.kind = kind;
    }

    public static void t(String message) {
        throw new IllegalArgumentException(message);
    }
}
