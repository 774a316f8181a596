package unnamed;

/** Stand-in for a Compose helper the shrinker outlined: Spacer(Modifier.height(height)), then stringResource(id). */
public final class StringResources {
    private StringResources() {
    }

    public static String localized(Object modifier, float height, gp0 composer, int id, gp0 same) {
        return np1.i(modifier, height, composer, id, same);
    }
}
