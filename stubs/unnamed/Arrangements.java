package unnamed;

/** Stand-in for Compose foundation's Arrangement object, under the screens' spellings. */
public final class Arrangements {
    private Arrangements() {
    }

    public static final Arrange top = Arrange.TOP;
}
