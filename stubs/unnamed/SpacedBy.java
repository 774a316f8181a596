package unnamed;

/** Stand-in for Compose foundation's Arrangement.spacedBy(space, alignment) (LoginScreens' and AppUtils' name). */
public class SpacedBy extends Arrange {
    public SpacedBy(float space, Object alignment) {
        super(space, 0);
    }
}
