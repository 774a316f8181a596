/*
 * Calls CryptoComposables.TitledScreen again with the captured title, back callback and content.
 * It casts the first argument to Scope and passes changed, with bit 1 set, through
 * FlagUtils.updateFlags; kind is kept but invoke does not read it.
 */
package unnamed;

/** Restart block of CryptoComposables.TitledScreen (kind 7). */
public final class TitledScreenBlock implements Invokable2 {
    public final String title;
    public final Callback onBack;
    public final ComposableLambda content;
    public final int changed;
    public final int kind;

    public TitledScreenBlock(String title, Callback onBack, ComposableLambda content, int changed, int kind) {
        this.title = title;
        this.onBack = onBack;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        CryptoComposables.TitledScreen(title, onBack, content, (Scope) composer, FlagUtils.updateFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
