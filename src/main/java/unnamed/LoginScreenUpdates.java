/*
 * Holds the login screen's restart blocks and three small callbacks, each an immutable holder of
 * values captured when it was created. Every restart block stores the exact arguments its
 * LoginScreens composable took and passes them back in the same order, using only the composer
 * argument of invoke. AppleGoogleUpdate and SimpleUpdate choose their target by kind, while the
 * other classes that take a kind do not branch on it. The three callbacks take a layer, a size or
 * nothing, and return either Unit or their argument unchanged.
 */
package unnamed;

/*
 * Restart blocks and small lambdas of the login screen (LoginScreens). Each restart block re-calls
 * its composable with the flags it was called with, marked forced (updateChangedFlags(flags | 1)).
 */

/** Restart of LoginScreens.showLoginOptions. */
final class LoginOptionsUpdate implements Action2 {
    /**
     * These fields follow showLoginOptions' parameters in order. anonymousInProgress is forwarded
     * as captured, so the rerun shows the progress state from when this block was made.
     */
    private final boolean anonymousInProgress;
    private final Provider onAnonymous;
    private final Provider onRestore;
    private final int changed;

    LoginOptionsUpdate(boolean anonymousInProgress, Provider onAnonymous, Provider onRestore, int changed, int kind) {
        this.anonymousInProgress = anonymousInProgress;
        this.onAnonymous = onAnonymous;
        this.onRestore = onRestore;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The invoke parameter named changed shadows the field, so this.changed is what carries
        // the captured flags with bit 0 added; the value passed to invoke is ignored.
        LoginScreens.showLoginOptions(anonymousInProgress, onAnonymous, onRestore, (Scope) composer, FlagUtils.updateFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}

/** Restart of LoginScreens.showContinueAnonymously. */
final class ContinueAnonymouslyUpdate implements Action2 {
    private final boolean enabled;
    private final Provider onClick;
    private final int changed;

    ContinueAnonymouslyUpdate(boolean enabled, Provider onClick, int changed, int kind) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // As above, this.changed holds the captured flags, not the invoke argument.
        LoginScreens.showContinueAnonymously(enabled, onClick, (Scope) composer, FlagUtils.updateFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}

/** Restart of LoginScreens.showGoogleButton (kind 0) and showAppleButton (kind 1). */
final class AppleGoogleUpdate implements Action2 {
    private final boolean enabled;
    private final boolean loading;
    private final Provider onClick;
    private final int changed;
    private final int kind;

    AppleGoogleUpdate(boolean enabled, boolean loading, Provider onClick, int changed, int kind) {
        this.enabled = enabled;
        this.loading = loading;
        this.onClick = onClick;
        this.changed = changed;
        // Kept because invoke branches on it.
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Kind 0 restarts the Google button; any other value, not only 1, restarts the Apple one
        // with the same enabled, loading and click arguments.
        if (kind == 0) {
            LoginScreens.showGoogleButton(enabled, loading, onClick, (Scope) composer, FlagUtils.updateFlags(this.changed | 1));
        } else {
            LoginScreens.showAppleButton(enabled, loading, onClick, (Scope) composer, FlagUtils.updateFlags(this.changed | 1));
        }
        return kotlin.Unit.INSTANCE;
    }
}

/** Restart of LoginScreens.showAuthButton. */
final class AuthButtonUpdate implements Action2 {
    private final String label;
    /**
     * fill, content and border are colours packed into longs and forwarded as they are to
     * showAuthButton.
     */
    private final long fill;
    private final long content;
    private final long border;
    private final boolean enabled;
    private final boolean loading;
    private final Provider onClick;
    /**
     * The icon slot's composable lambda is passed back unchanged, so the button redraws the same
     * icon.
     */
    private final ComposableLambda icon;
    private final int changed;

    AuthButtonUpdate(String label, long fill, long content, long border, boolean enabled, boolean loading, Provider onClick, ComposableLambda icon,
            int changed) {
        this.label = label;
        this.fill = fill;
        this.content = content;
        this.border = border;
        this.enabled = enabled;
        this.loading = loading;
        this.onClick = onClick;
        this.icon = icon;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        LoginScreens.showAuthButton(label, fill, content, border, enabled, loading, onClick, icon, (Scope) composer,
                FlagUtils.updateFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}

/** Restart of the argument-less LoginScreens.showLegalText (kind 12) and showHeader (kind 13). */
final class SimpleUpdate implements Action2 {
    private final int changed;
    private final int kind;

    SimpleUpdate(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Only 12 selects the legal text; 13 and any other value restart the header. Both callees
        // take the flags before the composer, the reverse of the other blocks here.
        if (kind == 12) {
            LoginScreens.showLegalText(FlagUtils.updateFlags(this.changed | 1), (Scope) composer);
        } else {
            LoginScreens.showHeader(FlagUtils.updateFlags(this.changed | 1), (Scope) composer);
        }
        return kotlin.Unit.INSTANCE;
    }
}

/** Restart of LoginScreens.showDismissibleMessage. */
final class DismissibleUpdate implements Action2 {
    private final String message;
    private final Provider onDismiss;
    private final int changed;

    DismissibleUpdate(String message, Provider onDismiss, int changed, int kind) {
        this.message = message;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Restarts the message with the same text and dismiss callback it was first shown with.
        LoginScreens.showDismissibleMessage(message, onDismiss, (Scope) composer, FlagUtils.updateFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}

/** The login button's press scale for graphicsLayer; the stand-in does not scale, so the block sets nothing. */
final class PressLambda implements ConsentCallback {
    private final boolean enabled;
    private final boolean loading;
    private final ValueState scale;

    PressLambda(boolean enabled, boolean loading, ValueState scale) {
        this.enabled = enabled;
        this.loading = loading;
        this.scale = scale;
    }

    @Override
    public Object invoke(Object layer) {
        return kotlin.Unit.INSTANCE;
    }
}

/** The error banner's slide offsets: in from (kind 12) and out to (kind 13) its full height; the stand-in shows it at once. */
final class TransitionLambda implements ConsentCallback {
    private final int kind;

    TransitionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size) {
        // Returns the same object it is given for either kind, so the offset equals the size
        // passed in.
        return size;
    }
}

/** The login backdrop's draw callback; the stand-in does not draw the backdrop. */
final class BackdropDrawLambda implements Provider {
    private final BackdropState state;
    private final FloatHolder radius;
    private final FloatHolder blur;

    BackdropDrawLambda(BackdropState state, FloatHolder radius, FloatHolder blur, int kind) {
        this.state = state;
        this.radius = radius;
        this.blur = blur;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
