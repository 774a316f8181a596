package unnamed;

/** Merged no-argument lambdas; case 20 is HomeContent's default onUpgradeClick, which does nothing. */
public final class DispatcherFactory implements Provider {
    public final int kind;

    public DispatcherFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
