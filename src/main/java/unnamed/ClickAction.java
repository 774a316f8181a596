package unnamed;

/** The sign-out dialog's confirm click (kind 4): runs the caller's confirm action. */
public final class ClickAction implements Action0 {
    public final Action0 onConfirm;
    public final Action0 onDismiss;
    public final ObservableValue signingOut;
    public final ObservableValue optionChecked;
    public final int kind;

    public ClickAction(Action0 onConfirm, Action0 onDismiss, ObservableValue signingOut, ObservableValue optionChecked, int kind) {
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.signingOut = signingOut;
        this.optionChecked = optionChecked;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onConfirm.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
