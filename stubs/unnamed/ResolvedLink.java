package unnamed;

/** Stand-in for Compose text's TypefaceDirtyTracker: the latest resolved typeface, linked to the one before. */
public final class ResolvedLink {
    public final Object value;
    public final ResolvedLink previous;

    public ResolvedLink(LoadedFont loaded, ResolvedLink previous) {
        this.value = loaded == null ? null : loaded.typeface;
        this.previous = previous;
    }
}
