/*
 * Each class below holds every argument of one call to a home composable. invoke casts the
 * composer to Scope, ignores its second argument and calls the same composable with the stored
 * values. A restart therefore replays the inputs of the earlier call, including snapshots such as
 * nowMillis, instead of reading fresh ones. Only the flag words are reworked on the way back in.
 */
package unnamed;

import com.rendania.vpn.domain.model.Subscription;

import java.util.Set;

// Restart blocks of the home composables: each re-runs its composable with the arguments and
// flags of the original call, bit 0 forced (FlagUtils.updateFlags).

final class ConnectHeroUpdate implements kotlin.jvm.functions.Function2 {
    /**
     * The four state flags are in the order ConnectHero takes them. Constructor and invoke must
     * keep that order: all four are booleans, so a swap would still compile.
     */
    private final boolean connected;
    private final boolean connecting;
    private final boolean disconnecting;
    private final boolean canConnect;
    private final String statusLabel;
    private final float iconSize;
    /**
     * iconSize is a float and timerTextSize an int, each handed back in the position ConnectHero
     * expects.
     */
    private final int timerTextSize;
    /**
     * The changed mask of the earlier call. For example, 6 becomes 7 after the OR in invoke, and
     * that value goes through FlagUtils.updateFlags.
     */
    private final int changedFlags;

    ConnectHeroUpdate(boolean connected, boolean connecting, boolean disconnecting, boolean canConnect, String statusLabel, float iconSize, int timerTextSize, int changedFlags) {
        this.connected = connected;
        this.connecting = connecting;
        this.disconnecting = disconnecting;
        this.canConnect = canConnect;
        this.statusLabel = statusLabel;
        this.iconSize = iconSize;
        this.timerTextSize = timerTextSize;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The stored mask replaces the changed word the runtime passes in, which is not read.
        HomeScreenKt.ConnectHero(connected, connecting, disconnecting, canConnect, statusLabel, iconSize, timerTextSize, (Scope) composer, FlagUtils.updateFlags(changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}

/**
 * Restart block of HeroCard. It keeps both tap actions, so the replayed card has the same click
 * targets as before.
 */
final class HeroCardUpdate implements kotlin.jvm.functions.Function2 {
    private final boolean connected;
    private final boolean connecting;
    private final boolean disconnecting;
    private final boolean canConnect;
    /**
     * HomeContentBody passes the uptime text in this position of HeroCard's call.
     */
    private final String statusLabel;
    private final float size;
    private final Provider onTap;
    private final Provider onBlockedTap;
    private final int changedFlags;

    HeroCardUpdate(boolean connected, boolean connecting, boolean disconnecting, boolean canConnect, String statusLabel, float size, Provider onTap, Provider onBlockedTap, int changedFlags) {
        this.connected = connected;
        this.connecting = connecting;
        this.disconnecting = disconnecting;
        this.canConnect = canConnect;
        this.statusLabel = statusLabel;
        this.size = size;
        this.onTap = onTap;
        this.onBlockedTap = onBlockedTap;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        HomeScreenKt.HeroCard(connected, connecting, disconnecting, canConnect, statusLabel, size, onTap, onBlockedTap, (Scope) composer, FlagUtils.updateFlags(changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}

/**
 * Restart block of StatusText. location is the country the caller worked out, possibly null, and
 * is replayed as given.
 */
final class StatusTextUpdate implements kotlin.jvm.functions.Function2 {
    private final boolean connected;
    private final boolean connecting;
    private final boolean disconnecting;
    private final boolean canConnect;
    private final ServerLocation location;
    /**
     * HomeContentBody passes false and a full-width modifier here; a restart keeps whatever the
     * earlier call passed.
     */
    private final boolean compact;
    private final UiModifier modifier;
    private final int changedFlags;

    StatusTextUpdate(boolean connected, boolean connecting, boolean disconnecting, boolean canConnect, ServerLocation location, boolean compact, UiModifier modifier, int changedFlags) {
        this.connected = connected;
        this.connecting = connecting;
        this.disconnecting = disconnecting;
        this.canConnect = canConnect;
        this.location = location;
        this.compact = compact;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        HomeScreenKt.StatusText(connected, connecting, disconnecting, canConnect, location, compact, modifier, (Scope) composer, FlagUtils.updateFlags(changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}

/**
 * Restart block of HomeContent, the only class here with three flag words, because that composable
 * takes two changed masks and a defaults mask.
 */
final class HomeContentUpdate implements kotlin.jvm.functions.Function2 {
    private final boolean connected;
    private final boolean connecting;
    private final boolean disconnecting;
    private final ServerLocation location;
    private final ServerLocation resolvedLocation;
    private final boolean autoServer;
    private final boolean serverLocked;
    private final boolean canConnect;
    private final ByteCounters counters;
    private final Subscription subscription;
    private final Set splitApps;
    private final Provider onConnectClick;
    private final Provider onServerClick;
    private final Provider onAccountClick;
    private final Provider onSplitTunnelClick;
    /**
     * onUpgradeClick is one of four Provider callbacks stored side by side; they differ only by
     * position.
     */
    private final Provider onUpgradeClick;
    private final ConsentCallback onHeroBoundsChanged;
    private final int changedFlags;
    /**
     * The second changed mask goes through FlagUtils.updateFlags without the bit-0 OR the first
     * mask gets. For example, 6 stays 6 before that call, while a first mask of 6 becomes 7.
     */
    private final int changedFlags1;
    /**
     * The defaults mask is passed back unchanged, not through FlagUtils.updateFlags.
     */
    private final int defaultFlags;

    HomeContentUpdate(boolean connected, boolean connecting, boolean disconnecting, ServerLocation location, ServerLocation resolvedLocation, boolean autoServer, boolean serverLocked, boolean canConnect, ByteCounters counters, Subscription subscription, Set splitApps, Provider onConnectClick, Provider onServerClick, Provider onAccountClick, Provider onSplitTunnelClick, Provider onUpgradeClick, ConsentCallback onHeroBoundsChanged, int changedFlags, int changedFlags1, int defaultFlags) {
        this.connected = connected;
        this.connecting = connecting;
        this.disconnecting = disconnecting;
        this.location = location;
        this.resolvedLocation = resolvedLocation;
        this.autoServer = autoServer;
        this.serverLocked = serverLocked;
        this.canConnect = canConnect;
        this.counters = counters;
        this.subscription = subscription;
        this.splitApps = splitApps;
        this.onConnectClick = onConnectClick;
        this.onServerClick = onServerClick;
        this.onAccountClick = onAccountClick;
        this.onSplitTunnelClick = onSplitTunnelClick;
        this.onUpgradeClick = onUpgradeClick;
        this.onHeroBoundsChanged = onHeroBoundsChanged;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The argument order must match HomeContent's parameters exactly. Many neighbours share a
        // type (booleans, Providers, ServerLocations), so a swap would compile and misroute
        // values.
        HomeScreenKt.HomeContent(connected, connecting, disconnecting, location, resolvedLocation, autoServer, serverLocked, canConnect, counters, subscription, splitApps, onConnectClick, onServerClick, onAccountClick, onSplitTunnelClick, onUpgradeClick, onHeroBoundsChanged, (Scope) composer, FlagUtils.updateFlags(changedFlags | 1), FlagUtils.updateFlags(changedFlags1), defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}

/**
 * Restart block of StatsRow.
 */
final class StatsRowUpdate implements kotlin.jvm.functions.Function2 {
    private final boolean connected;
    private final boolean onTrial;
    private final ByteCounters counters;
    private final Subscription subscription;
    /**
     * Time captured when the earlier call was made; HomeContentBody samples its clock for it.
     * Replaying the stored value means a restart shows the same moment, not the current one.
     */
    private final long nowMillis;
    private final boolean compact;
    private final Provider onUpgradeClick;
    private final int changedFlags;

    StatsRowUpdate(boolean connected, boolean onTrial, ByteCounters counters, Subscription subscription, long nowMillis, boolean compact, Provider onUpgradeClick, int changedFlags) {
        this.connected = connected;
        this.onTrial = onTrial;
        this.counters = counters;
        this.subscription = subscription;
        this.nowMillis = nowMillis;
        this.compact = compact;
        this.onUpgradeClick = onUpgradeClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        HomeScreenKt.StatsRow(connected, onTrial, counters, subscription, nowMillis, compact, onUpgradeClick, (Scope) composer, FlagUtils.updateFlags(changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}

/**
 * Restart block of the row that holds the server and split-tunnel tiles; it carries the click
 * actions of both.
 */
final class ServerAndSplitRowUpdate implements kotlin.jvm.functions.Function2 {
    private final boolean connected;
    private final boolean autoServer;
    private final boolean serverLocked;
    private final ServerLocation location;
    private final ServerLocation resolvedLocation;
    /**
     * Stored by reference with no copy, so a later change to the same set object is visible when
     * the block replays.
     */
    private final Set splitApps;
    private final boolean compact;
    private final Provider onServerClick;
    private final Provider onSplitTunnelClick;
    private final int changedFlags;

    ServerAndSplitRowUpdate(boolean connected, boolean autoServer, boolean serverLocked, ServerLocation location, ServerLocation resolvedLocation, Set splitApps, boolean compact, Provider onServerClick, Provider onSplitTunnelClick, int changedFlags) {
        this.connected = connected;
        this.autoServer = autoServer;
        this.serverLocked = serverLocked;
        this.location = location;
        this.resolvedLocation = resolvedLocation;
        this.splitApps = splitApps;
        this.compact = compact;
        this.onServerClick = onServerClick;
        this.onSplitTunnelClick = onSplitTunnelClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unlike StatusText, the row receives both location and resolvedLocation, plus splitApps
        // for its tile.
        HomeScreenKt.ServerAndSplitRow(connected, autoServer, serverLocked, location, resolvedLocation, splitApps, compact, onServerClick, onSplitTunnelClick, (Scope) composer, FlagUtils.updateFlags(changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}

/**
 * Restart block of the server tile alone. Unlike the row, it also stores the tile height and a
 * single click action.
 */
final class ServerTileUpdate implements kotlin.jvm.functions.Function2 {
    private final boolean connected;
    private final boolean autoServer;
    private final boolean serverLocked;
    /**
     * The chosen and resolved locations, plus autoServer and serverLocked, are all replayed, so
     * the tile restarts in the same mode as the earlier call.
     */
    private final ServerLocation location;
    private final ServerLocation resolvedLocation;
    private final boolean compact;
    private final float height;
    private final Provider onClick;
    private final int changedFlags;

    ServerTileUpdate(boolean connected, boolean autoServer, boolean serverLocked, ServerLocation location, ServerLocation resolvedLocation, boolean compact, float height, Provider onClick, int changedFlags) {
        this.connected = connected;
        this.autoServer = autoServer;
        this.serverLocked = serverLocked;
        this.location = location;
        this.resolvedLocation = resolvedLocation;
        this.compact = compact;
        this.height = height;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        HomeScreenKt.ServerTile(connected, autoServer, serverLocked, location, resolvedLocation, compact, height, onClick, (Scope) composer, FlagUtils.updateFlags(changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}

/**
 * Restart block of the split-tunnel tile, replaying the app set, compact flag, height and click
 * action of the earlier call.
 */
final class SplitTunnelTileUpdate implements kotlin.jvm.functions.Function2 {
    private final boolean connected;
    private final Set splitApps;
    private final boolean compact;
    private final float height;
    private final Provider onClick;
    private final int changedFlags;

    SplitTunnelTileUpdate(boolean connected, Set splitApps, boolean compact, float height, Provider onClick, int changedFlags) {
        this.connected = connected;
        this.splitApps = splitApps;
        this.compact = compact;
        this.height = height;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // splitApps is replayed by reference, as in ServerAndSplitRowUpdate.
        HomeScreenKt.SplitTunnelTile(connected, splitApps, compact, height, onClick, (Scope) composer, FlagUtils.updateFlags(changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}

/**
 * Restart block of TrialCard. Like StatsRowUpdate, it replays a stored nowMillis rather than
 * reading the clock again.
 */
final class TrialCardUpdate implements kotlin.jvm.functions.Function2 {
    private final Subscription subscription;
    private final long nowMillis;
    private final boolean compact;
    private final Provider onUpgradeClick;
    private final int changedFlags;

    TrialCardUpdate(Subscription subscription, long nowMillis, boolean compact, Provider onUpgradeClick, int changedFlags) {
        this.subscription = subscription;
        this.nowMillis = nowMillis;
        this.compact = compact;
        this.onUpgradeClick = onUpgradeClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // nowMillis sits between the subscription and compact, as TrialCard takes them.
        HomeScreenKt.TrialCard(subscription, nowMillis, compact, onUpgradeClick, (Scope) composer, FlagUtils.updateFlags(changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}

final class StatusLabelUpdate implements kotlin.jvm.functions.Function2 {
    private final boolean connected;
    private final boolean connecting;
    private final boolean disconnecting;
    private final int changedFlags;

    /**
     * Unlike the other constructors here, the mask comes first and the three state flags follow;
     * callers must keep that order.
     */
    StatusLabelUpdate(int changedFlags, boolean connected, boolean connecting, boolean disconnecting) {
        this.connected = connected;
        this.connecting = connecting;
        this.disconnecting = disconnecting;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Replayed in the fields' order, not the constructor's: state flags first, then the
        // composer and the mask.
        HomeScreenKt.StatusLabel(connected, connecting, disconnecting, (Scope) composer, FlagUtils.updateFlags(changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}

/**
 * Restart block of HomeScreenKt.TopBar, whose only input besides the mask is the account click
 * action.
 */
final class ActionUpdate implements kotlin.jvm.functions.Function2 {
    private final int changedFlags;
    private final Provider onAccountClick;

    ActionUpdate(int changedFlags, int kind, Provider onAccountClick) {
        this.changedFlags = changedFlags;
        this.onAccountClick = onAccountClick;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        HomeScreenKt.TopBar(onAccountClick, (Scope) composer, FlagUtils.updateFlags(changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
