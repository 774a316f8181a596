package unnamed;

/** Stand-in for a shrinker-merged class: the SavedStateRegistry's owner and its restore hook (exact type unclear). */
public final class SavedStateRecorder {
    public final Object owner;
    public final Object onRestore;

    public SavedStateRecorder(Object owner, Object onRestore) {
        this.owner = owner;
        this.onRestore = onRestore;
    }
}
