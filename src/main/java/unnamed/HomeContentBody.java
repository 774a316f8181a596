/*
 * Composes the home screen inside one column node. It first works out which country the status
 * names, then opens a centred column spaced 16 apart and padded by 20. It emits the top bar,
 * status text, hero, status label, stats row and server and split-tunnel row in that order, then
 * closes the node. Captured values pass straight through to those children, each in its
 * non-compact form.
 */
package unnamed;

import com.rendania.vpn.domain.model.Subscription;

import java.util.Set;

/**
 * HomeContent's body inside its container: top bar, status, the hero (its tap connects or
 * disconnects; a blocked tap goes to the upgrade), status chip, stats, and the server and
 * split-tunnel tiles.
 */
public final class HomeContentBody implements kotlin.jvm.functions.Function3 {
    private final Provider onAccountClick;
    private final boolean connected;
    private final boolean connecting;
    private final boolean disconnecting;
    private final boolean canConnect;
    /**
     * Preferred over location for the status whenever it is non-null.
     */
    private final ServerLocation resolved;
    private final MutableValue heroBounds;
    private final String uptime;
    private final Provider onConnectClick;
    private final Provider onSplitTunnelClick;
    private final boolean trial;
    private final ByteCounters counters;
    private final Subscription subscription;
    private final boolean autoServer;
    private final boolean serverLocked;
    /**
     * Read only when resolved is null and autoServer is false. It must then be non-null, because
     * its code is dereferenced.
     */
    private final ServerLocation location;
    private final Set apps;
    private final Provider onServerClick;
    private final Provider upgradeClick;
    /**
     * Read once during each composition to give StatsRow its current time.
     */
    private final ClockSink wallClock;

    public HomeContentBody(Provider onAccountClick, boolean connected, boolean connecting, boolean disconnecting, boolean canConnect, ServerLocation resolved, MutableValue heroBounds,
            String uptime, Provider onConnectClick, Provider onSplitTunnelClick, boolean trial, ByteCounters counters, Subscription subscription, boolean autoServer, boolean serverLocked,
            ServerLocation location, Set apps, Provider onServerClick, Provider upgradeClick, ClockSink wallClock) {
        this.onAccountClick = onAccountClick;
        this.connected = connected;
        this.connecting = connecting;
        this.disconnecting = disconnecting;
        this.canConnect = canConnect;
        this.resolved = resolved;
        this.heroBounds = heroBounds;
        this.uptime = uptime;
        this.onConnectClick = onConnectClick;
        this.onSplitTunnelClick = onSplitTunnelClick;
        this.trial = trial;
        this.counters = counters;
        this.subscription = subscription;
        this.autoServer = autoServer;
        this.serverLocked = serverLocked;
        this.location = location;
        this.apps = apps;
        this.onServerClick = onServerClick;
        this.upgradeClick = upgradeClick;
        this.wallClock = wallClock;
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        // Cases for shown, computed just below: resolved set gives resolved. resolved null with
        // autoServer gives null without reading location. Manual mode with code "DE" gives
        // location. Code "??" gives null.
        Scope scope = (Scope) composer;
        // The status names the country the traffic leaves from: the resolved server, else the
        // chosen country; none in auto mode before the server is known.
        ServerLocation shown = resolved != null ? resolved : autoServer || "??".equals(location.code) ? null : location;
        // Opens the node that each child below is placed in. The endReplaceableGroup(true) after
        // the last child closes it, so new children belong between the two.
        HomeWidgets.node(scope, Columns.columnMeasurePolicy(new SpacedArrangement(16.0f, new SpacingAlignment(2)), Alignments.CENTER_HORIZONTALLY, scope, 0),
                FlowUtilsKt.paddingDefault(Sizes.FILL_MAX_SIZE, 20.0f, 0.0f, 2));
        HomeScreenKt.TopBar(onAccountClick, scope, 0);
        HomeScreenKt.StatusText(connected, connecting, disconnecting, canConnect, shown, false, Sizes.fillMaxWidth(EmptyModifier.Instance, 1.0f), scope, 0);
        // The hero gets size 200 and the uptime text, and a tap it treats as blocked runs
        // upgradeClick.
        HomeScreenKt.HeroCard(connected, connecting, disconnecting, canConnect, uptime, 200.0f, onConnectClick, upgradeClick, scope, 0);
        HomeScreenKt.StatusLabel(connected, connecting, disconnecting, scope, 0);
        // The clock is sampled during this composition, so the stats time moves only when this
        // body recomposes.
        HomeScreenKt.StatsRow(connected, trial, counters, subscription, wallClock.now(), false, upgradeClick, scope, 0);
        HomeScreenKt.ServerAndSplitRow(connected, autoServer, serverLocked, location, resolved, apps, false, onServerClick, onSplitTunnelClick, scope, 0);
        scope.endReplaceableGroup(true);
        return kotlin.Unit.INSTANCE;
    }
}
