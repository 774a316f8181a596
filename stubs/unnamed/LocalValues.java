package unnamed;

/** Stand-in for the composer's current CompositionLocalMap, under every name the screens use. */
public final class LocalValues implements LocalsMap, LocalValueMap, ModifierLocalMap, LocalMap, CompositionLocalMap, ComposerLocalMap {
    public static final LocalValues INSTANCE = new LocalValues();

    private LocalValues() {
    }
}
