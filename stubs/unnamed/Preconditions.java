package unnamed;

/** Stand-in for the alignment lambda Compose foundation's spacedBy carries (kind as the shrunk class has it). */
public final class Preconditions {
    public final int kind;

    public Preconditions(int kind) {
        this.kind = kind;
    }
}
