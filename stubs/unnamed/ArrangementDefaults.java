package unnamed;

/** Stand-in for Compose foundation's Arrangement.Start / Top (AppUtils' names). */
public final class ArrangementDefaults {
    private ArrangementDefaults() {
    }

    public static final Arrange start = Arrange.START;
    public static final Arrange top = Arrange.TOP;
}
