package unnamed;

/** Stand-in for the alignment lambda Compose foundation's spacedBy carries (kind as the shrunk class has it). */
public final class SpacingAlignment {
    public final int kind;

    public SpacingAlignment(int kind) {
        this.kind = kind;
    }
}
