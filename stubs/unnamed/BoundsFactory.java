package unnamed;

/** Stand-in for a shrinker-merged lambda class (kind as the shrunk constructor has it), a Saver's restore step. */
public final class BoundsFactory {
    public final int kind;

    public BoundsFactory(int kind) {
        this.kind = kind;
    }
}
