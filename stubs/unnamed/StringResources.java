package unnamed;

/** Stand-in for a Compose helper the shrinker outlined: Spacer(Modifier.height(height)), then stringResource(id). */
public final class StringResources {
    private StringResources() {
    }

    public static String localized(Object modifier, float height, ComposerImpl composer, int id, ComposerImpl same) {
        return ComposeShortcuts.spacedStringResource(modifier, height, composer, id, same);
    }
}
