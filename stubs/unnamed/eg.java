package unnamed;

/** Stand-in for Compose foundation's Arrangement.spacedBy(space, alignment) (shrunk name). */
public final class eg extends Arrange {
    public eg(float space, Object alignment) {
        super(space, 0);
    }
}
