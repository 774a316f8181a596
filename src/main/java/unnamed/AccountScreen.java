/*
 * Composes the account screen from remembered state cells whose starting values come from the app
 * config prefs, then adds two optional dialogs. The title bar's body lays out the profile, the
 * sign-out row and a column of settings rows. Tapping the transport row only flips transportOpen,
 * and the sign-out row receives signOutOpen, so each dialog appears on the next composition that
 * reads its flag as true. Each dialog sits in its own replaceable group, so its slots stay apart
 * from the closed case.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.rendania.vpn.R;

/**
 * The account and settings screen, reached from home's account icon: the profile (with an
 * anonymous account's recovery code), the sign-out row and its dialog, the API transport chooser,
 * the developer reset and the outward links, under a title bar.
 */
public final class AccountScreen {
    private AccountScreen() {
    }

    /**
     * onBack leaves the screen; onSignedOut runs after the sign-out (with or without forgetting
     * this device), when the session is cleared, and returns to login.
     */
    public static void AccountScreen(AuthViewModel authViewModel, Callback onBack, Callback onSignedOut, ComposerImpl composer, int changed) {
        // The composer must be a Scope; its context also feeds the external link actions.
        Scope scope = (Scope) composer;
        Context context = scope.context;
        PrefsStore prefsStore = AppDependencies.getAppConfigStore();
        SharedPreferences prefs = prefsStore.prefs;
        StateCell signOutOpen = scope.remember(() -> new StateCell(false));
        StateCell signingOut = scope.remember(() -> new StateCell(false));
        StateCell forget = scope.remember(() -> new StateCell(false));
        StateCell transportOpen = scope.remember(() -> new StateCell(false));
        // The stored api_transport string must be an ApiTransport name or valueOf throws; with
        // nothing stored the transport starts as Automatic.
        StateCell transport = scope.remember(() -> new StateCell(ApiTransport.valueOf(prefs.getString("api_transport", ApiTransport.Automatic.name()))));
        StateCell developerMode = scope.remember(() -> new StateCell(prefs.getBoolean("developer_mode_enabled", false)));
        StateCell tweaks = scope.remember(() -> new StateCell(prefs.getBoolean("experimental_tweaks_enabled", false)));
        // The reset row's action is handed the prefs store and the developer, transport and tweaks
        // cells together.
        TaskRunner developerReset = scope.remember(() -> new TaskRunner(prefsStore, developerMode, transport, tweaks, 6));
        ProfileViewModel profile = scope.remember(() -> new ProfileViewModel(AppDependencies.getUserRepo()));
        Invokable2 body = (c, ch) -> {
            ComposerImpl rows = (ComposerImpl) c;
            new ProfileContent(profile).invoke(rows, 0);
            new SignOutContent(signOutOpen, 0).invoke(rows, 0);
            // Only this row opens something on the screen: it sets transportOpen, which the dialog
            // block below reads.
            CoroutineBuilders.settingsRow(AppIcons.chevronIcon(), NodeOps.stringResource(R.string.settings_api_transport, rows), null,
                    NodeOps.stringResource(R.string.settings_api_transport_subtitle, rows), 0L, false, true, (Action0) () -> {
                        transportOpen.setValue(true);
                        return kotlin.Unit.INSTANCE;
                    }, rows, 0, 52);
            CoroutineBuilders.settingsRow(AppIcons.chevronIcon(), NodeOps.stringResource(R.string.account_dev_reset, rows), null, null, 0L, false, false, developerReset, rows, 0, 52);
            // Link kinds pair with labels as written here (terms is 3, privacy 2), so the row
            // order is not the kind order.
            CoroutineBuilders.settingsRow(AppIcons.chevronIcon(), NodeOps.stringResource(R.string.account_rate, rows), null, null, 0L, false, true, new ExternalLinkAction(context, 0), rows, 0, 52);
            CoroutineBuilders.settingsRow(AppIcons.chevronIcon(), NodeOps.stringResource(R.string.account_share, rows), null, null, 0L, false, true, new ExternalLinkAction(context, 1), rows, 0, 52);
            CoroutineBuilders.settingsRow(AppIcons.chevronIcon(), NodeOps.stringResource(R.string.account_terms, rows), null, null, 0L, false, true, new ExternalLinkAction(context, 3), rows, 0, 52);
            CoroutineBuilders.settingsRow(AppIcons.chevronIcon(), NodeOps.stringResource(R.string.account_privacy, rows), null, null, 0L, false, true, new ExternalLinkAction(context, 2), rows, 0, 52);
            CoroutineBuilders.settingsRow(AppIcons.chevronIcon(), NodeOps.stringResource(R.string.account_no_log, rows), null, null, 0L, false, true, new ExternalLinkAction(context, 4), rows, 0, 52);
            CoroutineBuilders.settingsRow(AppIcons.chevronIcon(), NodeOps.stringResource(R.string.account_accounts, rows), null, null, 0L, false, true, new ExternalLinkAction(context, 5), rows, 0, 52);
            return kotlin.Unit.INSTANCE;
        };
        CryptoComposables.TitledScreen(NodeOps.stringResource(R.string.account_title, scope), onBack, new ComposableLambda(-1, body, true), scope, 0);

        // Keys 1 and 2 give the open and closed states different groups; the endGroup below runs
        // on both paths, which keeps the groups balanced.
        scope.startReplaceableGroup(Boolean.TRUE.equals(signOutOpen.getValue()) ? 1 : 2);
        if (Boolean.TRUE.equals(signOutOpen.getValue())) {
            Action0 close = () -> {
                signOutOpen.setValue(false);
                return kotlin.Unit.INSTANCE;
            };
            // Both confirms end in onSignedOut; the false and true flags pick the plain sign-out
            // or the one that forgets the device. signingOut and forget are remembered outside
            // this group, so they keep their values while the dialog is closed.
            SignOutDialogContent dialog = new SignOutDialogContent(true, new SignOutConfirm(authViewModel, false, onSignedOut),
                    new SignOutConfirm(authViewModel, true, onSignedOut), close, signingOut, forget);
            // Dismissing the host runs the same close action that resets signOutOpen.
            AppUtils.DialogHost(close::invoke, new ContextFrame(7), new ComposableLambda(-2, (Invokable2) (c, ch) -> dialog.invoke(ColumnScopeInstance.INSTANCE, c, 0), true), scope, 0, 0);
        }
        scope.endGroup(false);

        scope.startReplaceableGroup(Boolean.TRUE.equals(transportOpen.getValue()) ? 3 : 4);
        if (Boolean.TRUE.equals(transportOpen.getValue())) {
            // The chooser takes the transport value read at this composition, and TransportChoice
            // receives the prefs store and the transport cell.
            ComposeLambda chooser = new ComposeLambda(5, transport.getValue(), new TransportChoice(prefsStore, transport));
            AppUtils.DialogHost(new FlagSetter(transportOpen, 0), new ContextFrame(7),
                    new ComposableLambda(-3, (Invokable2) (c, ch) -> chooser.invoke(ColumnScopeInstance.INSTANCE, c, 0), true), scope, 0, 0);
        }
        scope.endGroup(false);
    }
}
