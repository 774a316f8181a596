package unnamed;

/**
 * The login screen's button icons and the header's word mark. The shrinker merged Compose
 * foundation's Modifier.border into this class; it stands in stubs/ (Borders).
 */
public final class CoroutineScopeKt extends Borders {
    private CoroutineScopeKt() {
    }

    private static ComposableLambda iconLambda(int key, String name) {
        return new ComposableLambda(key, (Action2) (composer, changed) -> {
            IconKt.icon(new VectorIcon(name), null, Sizing.size(EmptyModifier.Instance, 24.0f), 0L, (ComposerImpl) composer, 0, 0);
            return kotlin.Unit.INSTANCE;
        }, false);
    }

    public static final ComposableLambda anonymousIconLambda = iconLambda(-1, "person_outline");
    public static final ComposableLambda appleIconLambda = iconLambda(-2, "apple");
    public static final ComposableLambda googleIconLambda = iconLambda(-3, "google");
    /** The header's word mark (the app's name), laid out left to right. */
    public static final ComposableLambda headerContentLambda = new ComposableLambda(-4, (Action2) (composer, changed) -> {
        TextComposables.text(SavedStateOwners.stringResource(com.rendania.vpn.R.string.app_name, (ComposerImpl) composer), null, 0L, null, 0L, null, 0L, null,
                0L, 0, false, 0, 0, Typography.TITLE, (ComposerImpl) composer, 0, 0, 0);
        return kotlin.Unit.INSTANCE;
    }, false);
}
