package unnamed;

/** Stand-in for Compose foundation's Arrangement object, under the screens' spellings. */
public final class Arrangements {
    private Arrangements() {
    }

    public static final Arrange top = Arrange.TOP;
    public static final Arrange START = Arrange.START;
    public static final Arrange start = Arrange.START;
    public static final Arrange TOP = Arrange.TOP;
}
