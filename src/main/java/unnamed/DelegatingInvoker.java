/*
 * Adapts a two-argument call carrying a composer into one of two screen functions, handing them
 * the stored view model and two callbacks. A kind of 0 calls CoroutineBuilders.showAuthScreen; any
 * other kind calls LoginScreens.showLoginScreen with the composer cast to Scope.
 */
package unnamed;

public final class DelegatingInvoker implements kotlin.jvm.functions.Function2 {

    public final int kind;

    public final AuthViewModel viewModel;

    public final ZeroArgFunction firstAction;

    public final ZeroArgFunction secondAction;

    /**
     * The fourth argument (the caller's changed flags) is ignored; only the fifth becomes kind.
     */
    public DelegatingInvoker(AuthViewModel viewModel, ZeroArgFunction firstAction, ZeroArgFunction secondAction, int changed, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    /** The login screen's restart passes its navigation callbacks as plain function values. */
    public DelegatingInvoker(AuthViewModel viewModel, Provider firstAction, Provider secondAction, int changed, int kind) {
        // Each Provider is wrapped by a method reference, so its invoke is deferred until the
        // wrapper itself is invoked.
        this(viewModel, (ZeroArgFunction) firstAction::invoke, (ZeroArgFunction) secondAction::invoke, changed, kind);
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ZeroArgFunction secondAction = this.secondAction;
        ZeroArgFunction firstAction = this.firstAction;
        AuthViewModel viewModel = this.viewModel;
        ComposerImpl composer = (ComposerImpl) composerObject;
        ((Integer) changed).getClass();
        switch (kind) {
            case 0:
                CoroutineBuilders.showAuthScreen(viewModel, firstAction, secondAction, composer, FlagUtils.updateFlags(9));
                return unit;
            default:
                LoginScreens.showLoginScreen(viewModel, firstAction, secondAction, (Scope) composer, FlagUtils.updateFlags(9));
                return unit;
        }
    }
}
