package unnamed;

/** An app row's click (kind 9): runs the row's callback, which toggles the app. */
public final class InvokeAction implements Provider {
    public final int kind;
    public final Provider action;

    public InvokeAction(int kind, Provider action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke() {
        action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
