package unnamed;

public final class DelegatingInvoker implements lo0 {

    public final int kind;

    public final AuthViewModel viewModel;

    public final wn0 firstAction;

    public final wn0 secondAction;

    /**
     * The fourth argument is ignored; only i2 becomes kind.
     */
    public DelegatingInvoker(AuthViewModel authViewModel, wn0 provider, wn0 provider2, int i, int i2) {
        this.kind = i2;
        this.viewModel = authViewModel;
        this.firstAction = provider;
        this.secondAction = provider2;
    }

    /** The login screen's restart passes its navigation callbacks as plain function values. */
    public DelegatingInvoker(AuthViewModel authViewModel, Provider provider, Provider provider2, int i, int i2) {
        this(authViewModel, (wn0) provider::invoke, (wn0) provider2::invoke, i, i2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        wn0 provider = this.secondAction;
        wn0 provider2 = this.firstAction;
        AuthViewModel authViewModel = this.viewModel;
        gp0 composer = (gp0) p1;
        ((Integer) p2).getClass();
        switch (i) {
            case 0:
                CoroutineBuilders.showAuthScreen(authViewModel, provider2, provider, composer, fw0.P(9));
                return unit;
            default:
                LoginScreens.showLoginScreen(authViewModel, provider2, provider, (Scope) composer, fw0.P(9));
                return unit;
        }
    }
}
