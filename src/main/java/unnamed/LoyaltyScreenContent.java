package unnamed;

/** The loyalty dialog's body under its title bar: the loyalty screen. */
public final class LoyaltyScreenContent implements Invokable2 {
    @Override
    public Object invoke(Object composer, Object changed) {
        LoyaltyComponentsKt.LoyaltyScreen(EmptyModifier.Instance, (ComposerImpl) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
