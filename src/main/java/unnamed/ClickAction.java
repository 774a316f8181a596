package unnamed;

/**
 * The sign-out dialog's confirm click (kind 4): marks the dialog as signing out, then runs the
 * sign-out, or, with the dialog's option checked, its second action (forget and sign out).
 */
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
        ((MutableObservableValue) signingOut).setValue(true);
        if ((Boolean) optionChecked.getValue()) {
            onDismiss.invoke();
        } else {
            onConfirm.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
