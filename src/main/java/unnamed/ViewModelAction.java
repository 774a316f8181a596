package unnamed;

/** The VPN error banner's retry (kind 1): reloads the server locations. */
public final class ViewModelAction implements Invokable0 {
    public final VpnViewModel viewModel;
    public final int kind;

    public ViewModelAction(VpnViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        viewModel.clearLocations();
        return kotlin.Unit.INSTANCE;
    }
}
