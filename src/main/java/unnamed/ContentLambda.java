package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import com.rendania.vpn.MainActivity;
import com.rendania.vpn.domain.model.ServerConfig;
import com.rendania.vpn.domain.model.Subscription;
import com.rendania.vpn.domain.model.User;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The app's root content: the shortest navigation that reaches every screen, driven by the view
 * models' state. Signed out it shows login, a new account's recovery code and recover; signed in,
 * home (with its error banners and the subscription page's navigation item) and from it the location
 * choice, split tunnel, account and subscription pages (the loyalty page opens from the subscription
 * page). Back returns to the screen each one was opened from.
 */
public final class ContentLambda implements Action2 {
    private static final Map<String, String> PARENTS = Map.of("code", "login", "recover", "login", "locations", "home",
            "split", "home", "account", "home", "subscription", "home");

    private final MainActivity activity;
    private final int kind;
    private final StateCell route = new StateCell("login");
    /** Whether the failed connect's banner was dismissed; the next connect click clears it. */
    private final StateCell failureDismissed = new StateCell(false);
    private boolean started;

    public ContentLambda(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Scope c = (Scope) composer;
        if (!started) {
            start();
        }
        AuthViewModel auth = activity.authViewModel;
        VpnViewModel vpn = activity.vpnViewModel;
        Object login = DelayKt.collectAsState(auth.getLoginState(), c).getValue();
        StateCell anonCell = DelayKt.collectAsState(auth.getAnonState(), c);
        Object anon = anonCell.getValue();
        // Signed in while a session is stored and a sign-in (any method) has succeeded.
        User user = login instanceof AuthState.Success ? ((AuthState.Success) login).getUser()
                : anon instanceof AnonAuthState.Success ? ((AnonAuthState.Success) anon).getUser() : null;
        if (AppDependencies.getTokenStore().loadTokens().refreshToken == null) {
            user = null;
        } else if (user != null && AppDependencies.getTokenStore().loadUser() != null) {
            // The stored user is the freshest: a refresh or a payment updates it.
            user = AppDependencies.getTokenStore().loadUser();
        }
        String at = (String) route.getValue();
        boolean signedOutRoute = at.equals("login") || at.equals("code") || at.equals("recover");
        if (user == null && !signedOutRoute || user != null && signedOutRoute && !at.equals("code")) {
            at = user == null ? "login" : "home";
            route.setValue(at);
        }
        c.startReplaceableGroup(at.hashCode());
        switch (at) {
            case "login" -> LoginScreens.showLoginScreen(auth, go("code"), go("recover"), c, 0);
            case "code" -> new RecoveryCodeContent(auth, go("home")).invoke(c, 0);
            case "recover" -> recover(c, auth, anonCell, go("login"));
            case "locations" -> LocationChoice.show(vpn, go("home"), c, 0);
            case "account" -> AccountScreen.AccountScreen(auth, go("home")::invoke, go("login")::invoke, c, 0);
            case "subscription" -> CryptoComposables.SubscriptionPage(user.getSubscription(), go("home")::invoke, c, 0);
            case "split" -> split(c, vpn, go("home"));
            default -> home(c, user, vpn);
        }
        c.endReplaceableGroup(false);
        return Unit.INSTANCE;
    }

    private void home(Scope c, User user, VpnViewModel vpn) {
        Object state = DelayKt.collectAsState(vpn.getConnectionState(), c).getValue();
        ByteCounters counts = (ByteCounters) DelayKt.collectAsState(vpn.getConnectionCounts(), c).getValue();
        String selected = (String) DelayKt.collectAsState(vpn.getSelectedLocation(), c).getValue();
        boolean custom = (Boolean) DelayKt.collectAsState(vpn.isCustomSelected(), c).getValue();
        SplitTunnelState split = (SplitTunnelState) DelayKt.collectAsState(vpn.getSplitTunnelEnabled(), c).getValue();
        ServerConfig server = (ServerConfig) DelayKt.collectAsState(vpn.getVpnErrors(), c).getValue();
        StateCell error = DelayKt.collectAsState(vpn.getErrorState(), c);
        ConnectionError failure = (ConnectionError) DelayKt.collectAsState(VpnTunnelStateManager.failureSignalFlow, c).getValue();
        Subscription subscription = user.getSubscription();
        // The view model's error (a failed load, with retry) and a failed connect's reason (dismissible).
        AnimatedLayouts.animatedVisibility(error.getValue() != null, null, null, null, null,
                ComposableLambdas.composableLambda(-1730254167, new ComposeLambda(4, vpn, error), c), c, 0, 0);
        AnimatedLayouts.animatedVisibility(failure != null && !(Boolean) failureDismissed.getValue(), null, null, null, null,
                ComposableLambdas.composableLambda(-1730254166, new ComposeLambda(0, failure == null ? null : failure.getMessage(), (Invokable0) () -> {
                    failureDismissed.setValue(true);
                    return Unit.INSTANCE;
                }), c), c, 0, 0);
        // In Auto mode the tile shows the server the tunnel was provisioned with; a chosen country shows the choice.
        HomeScreenKt.HomeContent(state == Connecting.INSTANCE, state == Reconnecting.INSTANCE,
                state == Disconnecting.INSTANCE || state == Stopped.INSTANCE, ServerLocation.of(selected), custom ? null : ServerLocation.of(server),
                !custom, subscription != null && "trial".equals(subscription.getPlan()), user.canAccessVpn(), counts, subscription,
                split.getPackages(),
                new TaskRunner(vpn, activity, (ConsentCallback) intent -> {
                    activity.serviceLauncher.launch(intent);
                    return Unit.INSTANCE;
                }, failureDismissed, 5),
                go("locations"), go("account"), go("split"), go("subscription"), null, c, 0, 0, 0x10000);
        NavigationBars.item(false, go("subscription"), CryptoComposables.cryptoNavItem(c), c);
    }

    /** Once: the view models, the back handling, and the check of a session stored from before. */
    private void start() {
        started = true;
        ViewModelProvider provider = new ViewModelProvider(activity);
        activity.authViewModel = provider.get(AuthViewModel.class);
        activity.vpnViewModel = provider.get(VpnViewModel.class);
        activity.getOnBackPressedDispatcher().addCallback(activity, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                String parent = PARENTS.get((String) route.getValue());
                if (parent != null) {
                    route.setValue(parent);
                } else {
                    setEnabled(false);
                    activity.getOnBackPressedDispatcher().onBackPressed();
                    setEnabled(true);
                }
            }
        });
        if (AppDependencies.getTokenStore().loadTokens().refreshToken != null) {
            // Reloads the stored user; a session the server no longer accepts signs out.
            CoroutineScope scope = ViewModelKt.getViewModelScope(activity.authViewModel);
            BuildersKt.launch(scope, scope.getCoroutineContext(), CoroutineStart.DEFAULT, new AnonymousAccountCoroutine(activity.authViewModel, null, 1));
        }
    }

    /** The recover screen; a failed recovery's message shows in the login screen's dismissible banner. */
    static void recover(Scope c, AuthViewModel auth, StateCell anonCell, Provider back) {
        Object anon = anonCell.getValue();
        StateCell code = remember(c, "");
        new RecoverScreenContent(anon == AnonAuthState.Loading.INSTANCE, anonCell, auth, new ClickHandler(1, back), code,
                ComposeHelpers.rememberScope(c), (ClipboardAccess) c.consume(ClipboardLocals.LocalClipboard)).invoke(c, 0);
        c.startReplaceableGroup(anon instanceof AnonAuthState.Error ? 1 : 0);
        if (anon instanceof AnonAuthState.Error error) {
            LoginScreens.showDismissibleMessage(error.getMessage().message(c), () -> {
                auth.dismissAnonError();
                return Unit.INSTANCE;
            }, c, 0);
        }
        c.endReplaceableGroup(false);
    }

    /** Split tunnelling: the view model loads the installed apps on entry and stores each toggle. */
    static void split(Scope c, VpnViewModel vpn, Provider back) {
        List<AppInfo> apps = (List<AppInfo>) DelayKt.collectAsState(vpn.getSplitTunnelApps(), c).getValue();
        boolean loading = (Boolean) DelayKt.collectAsState(vpn.getCatalogLoadingState(), c).getValue();
        CoroutineScope scope = ViewModelKt.getViewModelScope(vpn);
        AppUtils.SplitTunnelScreen(apps, loading, new SplitTunnelToggle(vpn), back, () -> {
            BuildersKt.launch(scope, scope.getCoroutineContext(), CoroutineStart.DEFAULT, (s, done) -> VpnConfigContinuationKt.syncInstalledApps(vpn, done));
            return Unit.INSTANCE;
        }, c, 0);
    }

    private Provider go(String to) {
        return () -> {
            route.setValue(to);
            return Unit.INSTANCE;
        };
    }

    private static StateCell remember(Scope c, Object initial) {
        Object value = c.rememberedValue();
        if (value == Composers.EMPTY) {
            value = new StateCell(initial);
            c.updateRememberedValue(value);
        }
        return (StateCell) value;
    }
}
