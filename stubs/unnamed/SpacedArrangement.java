package unnamed;

/** Stand-in for Compose foundation's Arrangement.spacedBy(space, alignment). */
public class SpacedArrangement extends Arrange {
    public SpacedArrangement(float space, Object alignment) {
        super(space, 0);
    }
}
