package unnamed;

public final class DelegatingInvoker implements kotlin.jvm.functions.Function2 {

    public final int kind;

    public final AuthViewModel viewModel;

    public final ZeroArgFunction firstAction;

    public final ZeroArgFunction secondAction;

    /**
     * The fourth argument is ignored; only i2 becomes kind.
     */
    public DelegatingInvoker(AuthViewModel authViewModel, ZeroArgFunction provider, ZeroArgFunction provider2, int i, int i2) {
        this.kind = i2;
        this.viewModel = authViewModel;
        this.firstAction = provider;
        this.secondAction = provider2;
    }

    /** The login screen's restart passes its navigation callbacks as plain function values. */
    public DelegatingInvoker(AuthViewModel authViewModel, Provider provider, Provider provider2, int i, int i2) {
        this(authViewModel, (ZeroArgFunction) provider::invoke, (ZeroArgFunction) provider2::invoke, i, i2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ZeroArgFunction provider = this.secondAction;
        ZeroArgFunction provider2 = this.firstAction;
        AuthViewModel authViewModel = this.viewModel;
        ComposerImpl composer = (ComposerImpl) p1;
        ((Integer) p2).getClass();
        switch (i) {
            case 0:
                CoroutineBuilders.showAuthScreen(authViewModel, provider2, provider, composer, FlagUtils.updateFlags(9));
                return unit;
            default:
                LoginScreens.showLoginScreen(authViewModel, provider2, provider, (Scope) composer, FlagUtils.updateFlags(9));
                return unit;
        }
    }
}
