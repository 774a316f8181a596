package unnamed;

/** Stand-in for androidx.collection's emptyLongObjectMap(). */
public final class IdSets {
    private IdSets() {
    }

    public static final IdSet EMPTY = new IdSet();
}
