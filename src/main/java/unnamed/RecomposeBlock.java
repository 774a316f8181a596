package unnamed;

/** Restart block of the crypto page's parameterless pieces: 23 WhyCryptoSection, 24 TokenAndNetworkPicker, 25 Divider. */
public final class RecomposeBlock implements Invokable2 {
    public final int changed;
    public final int kind;

    public RecomposeBlock(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        int flags = fw0.P(changed | 1);
        switch (kind) {
            case 23:
                CryptoComposables.WhyCryptoSection(flags, (Scope) composer);
                break;
            case 24:
                CryptoComposables.TokenAndNetworkPicker(flags, (Scope) composer);
                break;
            default:
                CryptoComposables.Divider(flags, (Scope) composer);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
