package unnamed;

/** Stand-in for Kotlin's Function1 over a selectable id (Long), as the selection registrar calls it. */
public interface IdCallback {
    void invoke(long id);
}
