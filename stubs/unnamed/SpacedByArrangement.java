package unnamed;

/** Stand-in for Compose foundation's Arrangement.spacedBy(space, alignment). */
public final class SpacedByArrangement extends Arrange {
    public SpacedByArrangement(float space, Object alignment) {
        super(space, 0);
    }
}
