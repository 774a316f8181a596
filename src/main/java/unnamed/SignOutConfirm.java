package unnamed;

/**
 * The account screen's sign-out: logs out through the backend and clears the session; with
 * forget it also wipes the rest of the stored session (the recovery code). The server logout
 * runs first, while the refresh token is still stored. onSignedOut returns to login.
 */
public final class SignOutConfirm implements Action0 {
    public final AuthViewModel authViewModel;
    public final boolean forget;
    public final Callback onSignedOut;

    public SignOutConfirm(AuthViewModel authViewModel, boolean forget, Callback onSignedOut) {
        this.authViewModel = authViewModel;
        this.forget = forget;
        this.onSignedOut = onSignedOut;
    }

    @Override
    public Object invoke() {
        authViewModel.logout();
        if (forget) {
            authViewModel.clearSession();
        }
        onSignedOut.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
