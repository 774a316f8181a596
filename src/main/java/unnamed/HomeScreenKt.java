/*
 * Draws the home screen of a connection app: a tappable hero circle with the connection state,
 * status text, traffic and trial statistics, a server tile, a split-tunnel tile and a top bar.
 * Each drawing function computes a change bitmask for its arguments, skips its body when nothing
 * changed, and otherwise builds nested layout nodes. It ends by registering an update object that
 * holds the same arguments, so the function can be run again later. HomeContent sits at the top
 * and derives the trial flag, the ticking clocks, the uptime text and the hero cutout before
 * handing them to HomeContentBody. HeroCard nests ConnectHero, StatsRow falls back to TrialCard,
 * ServerAndSplitRow hosts ServerTile and SplitTunnelTile, and StatsRow and TrialCard share
 * formatTrialRemaining. Every startRestartGroup, startReplaceableGroup and startReusableNode is
 * matched by an end call on each path, and these pairs must stay balanced in the same order.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.SystemClock;

import com.rendania.vpn.R;
import com.rendania.vpn.domain.model.Subscription;

import java.time.Instant;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * A holder for static members only; being abstract, it is never instantiated by the code here.
 */
public abstract class HomeScreenKt {

    // Title text shrinks from 17sp down to 13sp in 2sp steps when it does not fit.
    public static final StepAutoSize TITLE_AUTO_SIZE = new StepAutoSize(
            TextUnits.sp(13),
            TextUnits.sp(17),
            TextUnits.sp(2)
    );

    /**
     * Draws the icon-and-caption column inside the hero circle. Exactly one of four branches runs,
     * tested in the order connected, connecting, disconnecting, idle, so connected wins if several
     * flags are true at once. iconSize and timerTextSize come from HeroCard, which clamps them.
     */
    public static final void ConnectHero(boolean connected, boolean connecting, boolean disconnecting, boolean canConnect, String statusLabel, float iconSize, int timerTextSize, Scope scope, int changedFlags) {
        scope.startRestartGroup(944423948);
        // Each argument owns a three-bit field starting at bit 1, from left to right. A changed
        // value contributes the field's higher bit (4, 32, 256, …) and an unchanged one the lower
        // bit (2, 16, 128, …). The caller's changedFlags are OR-ed in on top.
        int dirty = changedFlags | (scope.changed(connected) ? 4 : 2) | (scope.changed(connecting) ? 32 : 16) | (scope.changed(disconnecting) ? 256 : 128) | (scope.changed(canConnect) ? 2048 : 1024)
                | (scope.changed(statusLabel) ? 16384 : 8192) | (scope.changed(iconSize) ? 131072 : 65536) | (scope.changed(timerTextSize) ? 1048576 : 524288);
        // The mask keeps bit 0 plus the lower bit of each of the seven fields. With every argument
        // unchanged and changedFlags zero, dirty is 2+16+128+1024+8192+65536+524288 = 599186, so
        // the second argument is false. Any changed argument sets its higher bit instead, which
        // breaks the match.
        if (scope.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            // Places the icon and the caption 4dp apart, centred horizontally.
            SpacedArrangement arrangement = new SpacedArrangement(4.0f, new SpacingAlignment(2));
            EmptyModifier base = EmptyModifier.Instance;
            UiModifier padded = FlowUtilsKt.paddingDefault(base, 8.0f, 0.0f, 2);
            ColumnPolicy measurePolicy = Columns.columnMeasurePolicy(arrangement, centerHorizontally, scope, 48);
            int keyHash = Long.hashCode(scope.compoundKeyHash);
            LocalValueMap localMap = scope.currentCompositionLocalMap();
            UiModifier materialized = ModifierNodes.materialize(scope, padded);
            DefaultContext factory = Updaters.NODE_FACTORY;
            // Opens the column's layout node: a new node is created while inserting and the
            // existing one is reused otherwise. Measure policy, local map, key hash, init and
            // modifier are then written into it. This node is closed by endReplaceableGroup(true)
            // after the state branches.
            scope.startReusableNode();
            if (scope.inserting) {
                scope.createNode(factory);
            } else {
                scope.useNode();
            }
            ComposerUtilsKt.set(Updaters.MEASURE_POLICY, scope, measurePolicy);
            ComposerUtilsKt.set(Updaters.LOCAL_MAP, scope, localMap);
            Integer boxedHash = keyHash;
            ComposerUtilsKt.set(Updaters.COMPOSITE_KEY_HASH, scope, boxedHash);
            ComposerUtilsKt.init(scope, Updaters.INIT);
            ComposerUtilsKt.set(Updaters.MODIFIER, scope, materialized);
            // Connected: a power icon in the connected colour, and statusLabel (the uptime string
            // from the caller) in a medium-weight style sized by timerTextSize.
            if (connected) {
                scope.startReplaceableGroup(1490480777);
                VectorIcon icon = PowerIcons.power();
                long tint = ColorTokens.CONNECTED;
                IconViews.icon(icon, null, Sizes.size(base, iconSize), tint, scope, 48, 0);
                TextStyleSpec timerStyle = TextStyles.styleOf(timerTextSize, FontWeights.MEDIUM);
                // dirty >> 12 & 0xe moves statusLabel's field (bits 13–14) down to bits 1–3. This
                // hands its change state to Texts.text as that call's first-argument flags.
                Texts.text(statusLabel, null, ColorTokens.ON_SURFACE, null, 0L, null, 0L, null, 0L, 0, false, 1, 0, timerStyle, scope, dirty >> 12 & 0xe, 27648,
                        106490);
                scope.endReplaceableGroup(false);
            } else if (connecting) {
                scope.startReplaceableGroup(1491050495);
                // The rotating captions come from a string array resource, read through the
                // Resources instance provided in the scope.
                String[] phrases = ((Resources) scope.consume(AndroidLocals.RESOURCES)).getStringArray(R.array.home_connecting_phrases);
                Object remembered = scope.rememberedValue();
                EmptySlot empty = Composers.EMPTY;
                // Remembers the current phrase position in an IntCell that starts at 0. It lives
                // in the slot across recompositions, so the caption does not reset on every
                // redraw.
                if (remembered == empty) {
                    remembered = new IntCell(0);
                    scope.updateRememberedValue(remembered);
                }
                IntCell phraseIndex = (IntCell) remembered;
                boolean phrasesChanged = scope.changedInstance(phrases);
                Object rememberedTicker = scope.rememberedValue();
                // The ticker object is rebuilt only when a different phrases array instance
                // arrives or the slot is empty, and it shares the same phraseIndex cell.
                if (phrasesChanged || rememberedTicker == empty) {
                    rememberedTicker = new TickerEffect(phrases, phraseIndex, null, 23);
                    scope.updateRememberedValue(rememberedTicker);
                }
                // Runs the ticker as a launched effect keyed on the constant Unit value.
                Effects.launchedEffect((kotlin.jvm.functions.Function2) rememberedTicker, scope, kotlin.Unit.INSTANCE);
                VectorIcon icon = CachedIcons.sync();
                long tint = ColorTokens.ERROR;
                IconViews.icon(icon, null, Sizes.size(base, iconSize), tint, scope, 48, 0);
                // phraseIndex indexes phrases directly, so its value must stay below
                // phrases.length. The caption uses the ERROR tint, the same colour as the icon
                // above.
                Texts.text(phrases[phraseIndex.get()], null, tint, null, 0L, null, 0L, null, 0L, 0, false, 1, 0, Typography.CAPTION, scope, 0, 24576,
                        114682);
                scope.endReplaceableGroup(false);
            } else if (disconnecting) {
                scope.startReplaceableGroup(1491899213);
                VectorIcon icon = PowerIcons.power();
                long tint = ColorTokens.ERROR;
                IconViews.icon(icon, null, Sizes.size(base, iconSize), tint, scope, 48, 0);
                Texts.text(ComposerUtilsKt.stringResource(R.string.home_status_disconnecting, scope), null, tint, null, 0L, null, 0L, null, 0L, 0, false, 1,
                        0, Typography.CAPTION, scope, 0, 24576, 114682);
                scope.endReplaceableGroup(false);
            } else {
                scope.startReplaceableGroup(1492422679);
                VectorIcon icon = PowerIcons.power();
                String description = ComposerUtilsKt.stringResource(R.string.home_connect_cd, scope);
                // Idle: the icon is muted when connecting is allowed and dimmer when it is not.
                long tint = canConnect ? ColorTokens.ON_SURFACE_MUTED : ColorTokens.ON_SURFACE_DIM;
                // Only this branch gives the icon a content description; the other three pass
                // null.
                IconViews.icon(icon, description, Sizes.size(base, iconSize), tint, scope, 0, 0);
                // The hint tells the user to tap when canConnect is true, and otherwise says that
                // a subscription is required.
                String hint = ComposerUtilsKt.stringResource(canConnect ? R.string.home_hero_tap_to_connect : R.string.home_hero_subscription_required, scope);
                TextStyleSpec hintStyle = Typography.CAPTION;
                Texts.text(hint, null, ColorTokens.ON_SURFACE_DIM, null, 0L, null, 0L, null, 0L, 0, false, 1, 0, hintStyle, scope, 0, 24576, 114682);
                scope.endReplaceableGroup(false);
            }
            scope.endReplaceableGroup(true);
        } else {
            // When the check above is false, the previous output of this group is kept unchanged.
            scope.skipToGroupEnd();
        }
        ScopeUpdate update = scope.endRestartGroup();
        // Records a ConnectHeroUpdate built from the same arguments and the caller's original
        // changedFlags, not the locally computed dirty value.
        if (update != null) {
            update.block = new ConnectHeroUpdate(connected, connecting, disconnecting, canConnect, statusLabel, iconSize, timerTextSize, changedFlags);
        }
    }

    /**
     * Draws the circular hero button. The outer box is size wide, clipped to a circle and
     * clickable, and it layers rings or a progress ring under an inner disc that holds
     * ConnectHero.
     */
    public static final void HeroCard(boolean connected, boolean connecting, boolean disconnecting, boolean canConnect, String statusLabel, float size, Provider onTap, Provider onBlockedTap,
            Scope scope, int changedFlags) {
        scope.startRestartGroup(1009731737);
        int dirty = changedFlags | (scope.changed(connected) ? 4 : 2) | (scope.changed(connecting) ? 32 : 16) | (scope.changed(disconnecting) ? 256 : 128) | (scope.changed(canConnect) ? 2048 : 1024)
                | (scope.changed(statusLabel) ? 16384 : 8192) | (scope.changed(size) ? 131072 : 65536) | (scope.changedInstance(onTap) ? 1048576 : 524288)
                | (scope.changedInstance(onBlockedTap) ? 8388608 : 4194304);
        // The same skip test as ConnectHero, over eight fields; 4793490 is the pattern for all
        // eight unchanged with bit 0 clear.
        if (scope.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            // The inner disc is 86% of the outer size: for size 200 it is 172.
            float innerSize = 0.86f * size;
            boolean busy = connecting || disconnecting;
            Object remembered = scope.rememberedValue();
            EmptySlot empty = Composers.EMPTY;
            // A ClockSink starting at 0 is remembered once and handed to every HeroCardClick built
            // below, so all click handlers share one value across recompositions.
            if (remembered == empty) {
                remembered = new ClockSink(0L);
                scope.updateRememberedValue(remembered);
            }
            ClockSink lastClick = (ClockSink) remembered;
            EmptyModifier base = EmptyModifier.Instance;
            UiModifier sized = Sizes.size(base, size);
            RoundedShape circle = CircleShapes.CIRCLE;
            // The whole circle is drawn at half opacity when connecting is not allowed.
            UiModifier faded = HomeWidgets.alpha(FlowUtilsKt.clip(sized, circle), canConnect ? 1.0f : 0.5f);
            // Rebuilds the click handler when onTap's field (0x380000), canConnect's field
            // (0x1c00) or onBlockedTap's field (0x1c00000) holds its changed bit. The handler
            // captures all three values, so a stale one would call the wrong callback.
            int callbacksChanged = ((0x380000 & dirty) == 1048576 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0)
                    | ((0x1c00000 & dirty) == 8388608 ? 1 : 0);
            Object rememberedClick = scope.rememberedValue();
            if (callbacksChanged != 0 || rememberedClick == empty) {
                rememberedClick = new HeroCardClick(canConnect, onTap, onBlockedTap, lastClick);
                scope.updateRememberedValue(rememberedClick);
            }
            // Installs the remembered handler as the click action on the faded, circle-clipped
            // modifier.
            UiModifier clickable = UiCalls.clickable(faded, false, null, (Provider) rememberedClick, 15);
            BoxAlignment center = Alignments.CENTER;
            // Both boxes centre their children, so rings, halo and inner disc are stacked
            // concentrically.
            LayoutPolicy outerPolicy = Boxes.boxMeasurePolicy(center, false);
            int keyHash = Long.hashCode(scope.compoundKeyHash);
            LocalValueMap localMap = scope.currentCompositionLocalMap();
            UiModifier materialized = ModifierNodes.materialize(scope, clickable);
            DefaultContext factory = Updaters.NODE_FACTORY;
            scope.startReusableNode();
            if (scope.inserting) {
                scope.createNode(factory);
            } else {
                scope.useNode();
            }
            NodeSetter setMeasurePolicy = Updaters.MEASURE_POLICY;
            ComposerUtilsKt.set(setMeasurePolicy, scope, outerPolicy);
            NodeSetter setLocalMap = Updaters.LOCAL_MAP;
            ComposerUtilsKt.set(setLocalMap, scope, localMap);
            Integer boxedHash = keyHash;
            NodeSetter setKeyHash = Updaters.COMPOSITE_KEY_HASH;
            ComposerUtilsKt.set(setKeyHash, scope, boxedHash);
            HashSetter initHash = Updaters.INIT;
            ComposerUtilsKt.init(scope, initHash);
            NodeSetter setModifier = Updaters.MODIFIER;
            ComposerUtilsKt.set(setModifier, scope, materialized);
            // Connected: a halo at 60% of size, then rings at full size and at 93%. For size 200
            // these are 120, 200 and 186.
            if (connected) {
                scope.startReplaceableGroup(902416335);
                HeroVisuals.halo(null, 0L, 0.6f * size, 0.0f, 0.0f, 0, scope, 0);
                // dirty >> 9 & 0x380 shifts size's field (0x70000) into the third-argument slot,
                // matching the size argument of ring.
                HeroVisuals.ring(null, 0L, size, 0.0f, 0.0f, 0.0f, 0.0f, 0, false, scope, dirty >> 9 & 0x380, 507);
                HeroVisuals.ring(null, 0L, size * 0.93f, 0.0f, 0.0f, 0.0f, 0.0f, 0, false, scope, 100663296, 251);
                scope.endReplaceableGroup(false);
            } else {
                scope.startReplaceableGroup(902815925);
                // Not connected: a single progress ring at 93% of size, given busy (connecting or
                // disconnecting) as its first argument.
                HeroVisuals.progressRing(busy, null, size * 0.93f, 0.0f, scope, 6);
                scope.endReplaceableGroup(false);
            }
            // The inner disc is clipped to a circle, filled with the connected container colour or
            // the surface colour, and bordered 2dp in the connected colour or 1.5dp in the outline
            // colour.
            UiModifier innerModifier = Decorations.border(DrawHelpers.background(FlowUtilsKt.clip(Sizes.size(base, innerSize), circle), connected ? ColorTokens.CONNECTED_CONTAINER : ColorTokens.SURFACE, HomeWidgets.RECTANGLE), connected ? 2.0f : 1.5f, connected ? ColorTokens.CONNECTED : ColorTokens.OUTLINE, circle);
            LayoutPolicy innerPolicy = Boxes.boxMeasurePolicy(center, false);
            int innerKeyHash = Long.hashCode(scope.compoundKeyHash);
            LocalValueMap innerLocalMap = scope.currentCompositionLocalMap();
            UiModifier innerMaterialized = ModifierNodes.materialize(scope, innerModifier);
            scope.startReusableNode();
            if (scope.inserting) {
                scope.createNode(factory);
            } else {
                scope.useNode();
            }
            ComposerUtilsKt.set(setMeasurePolicy, scope, innerPolicy);
            ComposerUtilsKt.set(setLocalMap, scope, innerLocalMap);
            // Writes the inner node's key hash and init through a single helper, in place of the
            // separate set and init calls used for the outer box.
            InlineHelpers.setCompositeHash(innerKeyHash, scope, setKeyHash, scope, initHash);
            ComposerUtilsKt.set(setModifier, scope, innerMaterialized);
            // The icon is 16% of size clamped to 22–40 and the timer text is 9.5% clamped to
            // 12–16. For size 200 that gives 32 and 16 (19 clamped); for size 100 it gives 22 (16
            // raised) and 12 (9.5 raised). dirty & 0xfffe passes the first five fields unchanged
            // in their slots, with bit 0 cleared.
            ConnectHero(connected, connecting, disconnecting, canConnect, statusLabel, kotlin.ranges.RangesKt.coerceIn(0.16f * size, 22.0f, 40.0f), (int) kotlin.ranges.RangesKt.coerceIn(0.095f * size, 12.0f, 16.0f), scope, dirty & 0xfffe);
            // Closes the inner box node and then the outer box node, mirroring the order in which
            // they were opened.
            scope.endReplaceableGroup(true);
            scope.endReplaceableGroup(true);
        } else {
            scope.skipToGroupEnd();
        }
        ScopeUpdate update = scope.endRestartGroup();
        if (update != null) {
            // Captures the two callbacks and the original changedFlags so the card can be redrawn
            // with identical input.
            update.block = new HeroCardUpdate(connected, connecting, disconnecting, canConnect, statusLabel, size, onTap, onBlockedTap, changedFlags);
        }
    }

    /**
     * Draws the status heading: an optional overline, a title whose colour animates, and a
     * subtitle. The text depends on canConnect first and then on the connection flags, with
     * compact shrinking the spacing and the styles.
     */
    public static final void StatusText(boolean connected, boolean connecting, boolean disconnecting, boolean canConnect, ServerLocation location, boolean compact, UiModifier modifier, Scope scope,
            int changedFlags) {
        scope.startRestartGroup(535145926);
        int dirty = changedFlags | (scope.changed(connected) ? 4 : 2) | (scope.changed(connecting) ? 32 : 16) | (scope.changed(disconnecting) ? 256 : 128) | (scope.changed(canConnect) ? 2048 : 1024)
                | (scope.changed(location) ? 16384 : 8192) | (scope.changed(compact) ? 131072 : 65536) | (scope.changed(modifier) ? 1048576 : 524288);
        if (scope.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            // The title colour animates over 250 ms towards the connected colour or the on-surface
            // colour, under the label "status-title".
            ValueState titleColor = AnimationsKt.animateColor(connected ? ColorTokens.CONNECTED : ColorTokens.ON_SURFACE, ModifierNodes.tween(250, null, 6), "status-title", scope, 432, 8);
            String title;
            // Without canConnect the title always reads "not connected", whatever the connection
            // flags say.
            if (canConnect) {
                if (connected) {
                    title = InlineHelpers.groupedString(scope, -1120823564, R.string.home_status_protected, scope, false);
                } else if (connecting) {
                    title = InlineHelpers.groupedString(scope, -1120821291, R.string.home_status_connecting, scope, false);
                } else if (disconnecting) {
                    title = InlineHelpers.groupedString(scope, -1120818888, R.string.home_status_disconnecting, scope, false);
                } else {
                    title = InlineHelpers.groupedString(scope, -1120816744, R.string.home_status_not_connected, scope, false);
                }
            } else {
                title = InlineHelpers.groupedString(scope, -1120825928, R.string.home_status_not_connected, scope, false);
            }
            String subtitle;
            // The subtitle follows the same priority. No canConnect gives the exposed text,
            // connected gives a disguised text, and connecting gives the opening text. Every other
            // case, including disconnecting, falls back to exposed.
            if (!canConnect) {
                subtitle = InlineHelpers.groupedString(scope, -1120813324, R.string.home_subtitle_exposed, scope, false);
            } else if (connected) {
                scope.startReplaceableGroup(-385401328);
                // With no location the country-specific text cannot be formed, so subtitle stays
                // null and the generic disguised text is used below.
                if (location == null) {
                    scope.startReplaceableGroup(-385372561);
                    scope.endReplaceableGroup(false);
                    subtitle = null;
                } else {
                    scope.startReplaceableGroup(-385372560);
                    // Inserts location.name into the formatted disguised-country string.
                    subtitle = ComposerUtilsKt.formattedStringResource(R.string.home_subtitle_disguised_country, new Object[]{location.name}, scope);
                    scope.endReplaceableGroup(false);
                }
                if (subtitle == null) {
                    subtitle = InlineHelpers.groupedString(scope, -1120807114, R.string.home_subtitle_disguised, scope, false);
                } else {
                    // Opens and closes an empty group so that both outcomes of the null check
                    // leave the same group sequence.
                    scope.startReplaceableGroup(-1120810958);
                    scope.endReplaceableGroup(false);
                }
                scope.endReplaceableGroup(false);
            } else if (connecting) {
                subtitle = InlineHelpers.groupedString(scope, -1120804748, R.string.home_subtitle_opening, scope, false);
            } else {
                subtitle = InlineHelpers.groupedString(scope, -1120802732, R.string.home_subtitle_exposed, scope, false);
            }
            // compact uses 4dp between the lines, otherwise 8dp.
            float spacing = compact ? 4.0f : 8.0f;
            // The caller's modifier is applied to this column, unlike the other functions here,
            // which build their own.
            ColumnPolicy measurePolicy = Columns.columnMeasurePolicy(new SpacedArrangement(spacing, new SpacingAlignment(2)), Alignments.START, scope, 0);
            int keyHash = Long.hashCode(scope.compoundKeyHash);
            LocalValueMap localMap = scope.currentCompositionLocalMap();
            UiModifier materialized = ModifierNodes.materialize(scope, modifier);
            DefaultContext factory = Updaters.NODE_FACTORY;
            scope.startReusableNode();
            if (scope.inserting) {
                scope.createNode(factory);
            } else {
                scope.useNode();
            }
            ComposerUtilsKt.set(Updaters.MEASURE_POLICY, scope, measurePolicy);
            ComposerUtilsKt.set(Updaters.LOCAL_MAP, scope, localMap);
            Integer boxedHash = keyHash;
            ComposerUtilsKt.set(Updaters.COMPOSITE_KEY_HASH, scope, boxedHash);
            ComposerUtilsKt.init(scope, Updaters.INIT);
            ComposerUtilsKt.set(Updaters.MODIFIER, scope, materialized);
            // The overline appears only in the non-compact layout; the compact branch records an
            // empty group in its place.
            if (!compact) {
                scope.startReplaceableGroup(-149598544);
                // Uppercases with Locale.ROOT so the result does not change with the device's
                // language casing rules.
                String overline = ComposerUtilsKt.stringResource(R.string.home_status_overline, scope).toUpperCase(Locale.ROOT);
                TextStyleSpec overlineStyle = Typography.OVERLINE;
                Texts.text(overline, null, ColorTokens.ON_SURFACE_DIM, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, overlineStyle, scope, 0, 0, 131066);
                scope.endReplaceableGroup(false);
            } else {
                scope.startReplaceableGroup(-149413722);
                scope.endReplaceableGroup(false);
            }
            TextStyleSpec titleStyle = compact ? Typography.TITLE_SMALL : Typography.TITLE;
            // Reads the animated colour value at draw time, so the colour follows the running
            // animation.
            Texts.text(title, null, ((ColorValue) titleColor.getValue()).value, null, 0L, null, 0L, null, 0L, 0, false, 1, 0, titleStyle, scope, 0, 24576,
                    114682);
            TextStyleSpec subtitleStyle = compact ? Typography.SUBTITLE_SMALL : Typography.SUBTITLE;
            Texts.text(subtitle, null, ColorTokens.ON_SURFACE_MUTED, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, scope, 0, 0, 131066);
            scope.endReplaceableGroup(true);
        } else {
            scope.skipToGroupEnd();
        }
        ScopeUpdate update = scope.endRestartGroup();
        if (update != null) {
            update.block = new StatusTextUpdate(connected, connecting, disconnecting, canConnect, location, compact, modifier, changedFlags);
        }
    }

    /**
     * Draws a short status chip with a label and two colours chosen from the three connection
     * flags, tested in the order connected, connecting, disconnecting.
     */
    public static final void StatusLabel(boolean connected, boolean connecting, boolean disconnecting, Scope scope, int changedFlags) {
        scope.startRestartGroup(-16976562);
        int dirty = (scope.changed(connected) ? 4 : 2) | changedFlags | (scope.changed(connecting) ? 32 : 16) | (scope.changed(disconnecting) ? 256 : 128);
        // Three fields: the 0x93 mask keeps bit 0 and each field's lower bit, and 146 (2+16+128)
        // means all three are unchanged.
        if (scope.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Unlike StatusText, the fallback here is the disconnected string, not the
            // not-connected one.
            String label = connected ? InlineHelpers.groupedString(scope, 865398044, R.string.home_status_protected, scope, false)
                    : connecting ? InlineHelpers.groupedString(scope, 865400317, R.string.home_status_connecting, scope, false)
                    : disconnecting ? InlineHelpers.groupedString(scope, 865402720, R.string.home_status_disconnecting, scope, false)
                    : InlineHelpers.groupedString(scope, 865404863, R.string.home_status_disconnected, scope, false);
            // First colour: connected colour, error colour while connecting or disconnecting,
            // otherwise dim. Second colour: connected colour or muted.
            HomeWidgets.statusLabel(label, null, connected ? ColorTokens.CONNECTED : (connecting || disconnecting) ? ColorTokens.ERROR : ColorTokens.ON_SURFACE_DIM, connected ? ColorTokens.CONNECTED : ColorTokens.ON_SURFACE_MUTED, scope, 0);
        } else {
            scope.skipToGroupEnd();
        }
        ScopeUpdate update = scope.endRestartGroup();
        if (update != null) {
            update.block = new StatusLabelUpdate(changedFlags, connected, connecting, disconnecting);
        }
    }

    /**
     * Top-level home body. It resolves defaulted arguments, keeps two clocks ticking while they
     * are needed, formats the uptime and turns the hero bounds into a map cutout for the caller.
     * It then hands everything to HomeContentBody inside a full-size container. defaultFlags marks
     * arguments the caller left out.
     */
    public static final void HomeContent(boolean connected, boolean connecting, boolean disconnecting, ServerLocation location, ServerLocation resolvedLocation, boolean autoServer, boolean serverLocked, boolean canConnect,
            ByteCounters counters, Subscription subscription, Set splitApps, Provider onConnectClick, Provider onServerClick, Provider onAccountClick, Provider onSplitTunnelClick, Provider onUpgradeClick, ConsentCallback onHeroBoundsChanged, Scope scope,
            int changedFlags, int changedFlags1, int defaultFlags) {
        // counters is dereferenced before any group opens, so it must not be null.
        long connectedAt = counters.connectedAt;
        scope.startRestartGroup(1719025196);
        int dirty;
        // A field is computed here only when the caller passed no information for it; bits the
        // caller supplied are kept as given. The same rule applies to every field below.
        if ((changedFlags & 6) == 0) {
            dirty = (scope.changed(connected) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= scope.changed(connecting) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= scope.changed(disconnecting) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= scope.changed(location) ? 2048 : 1024;
        }
        // A default bit forces both bits of its field (0x6000 here). The lower bit is the one the
        // skip mask tests, so a defaulted argument counts as unchanged.
        int resolvedDefault = defaultFlags & 0x10;
        ServerLocation resolved = resolvedLocation;
        if (resolvedDefault != 0) {
            dirty |= 0x6000;
        } else if ((changedFlags & 0x6000) == 0) {
            dirty |= scope.changed(resolvedLocation) ? 16384 : 8192;
        }
        int autoDefault = defaultFlags & 0x20;
        if (autoDefault != 0) {
            dirty |= 0x30000;
        } else if ((changedFlags & 0x30000) == 0) {
            dirty |= scope.changed(autoServer) ? 131072 : 65536;
        }
        int lockedDefault = defaultFlags & 0x40;
        if (lockedDefault != 0) {
            dirty |= 0x180000;
        } else if ((changedFlags & 0x180000) == 0) {
            dirty |= scope.changed(serverLocked) ? 1048576 : 524288;
        }
        int canConnectDefault = defaultFlags & 0x80;
        if (canConnectDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changedFlags & 0xc00000) == 0) {
            dirty |= scope.changed(canConnect) ? 8388608 : 4194304;
        }
        if ((changedFlags & 0x6000000) == 0) {
            // Bit 0x8000000 of changedFlags chooses changedInstance, an identity test, over
            // changed for counters. The same choice is made for subscription with 0x40000000 and
            // for splitApps with bit 8 of changedFlags1.
            dirty |= ((changedFlags & 0x8000000) == 0 ? scope.changed(counters) : scope.changedInstance(counters)) ? 67108864 : 33554432;
        }
        if ((changedFlags & 0x30000000) == 0) {
            dirty |= ((changedFlags & 0x40000000) == 0 ? scope.changed(subscription) : scope.changedInstance(subscription)) ? 536870912 : 268435456;
        }
        int appsDefault = defaultFlags & 0x400;
        // The second group of arguments, from splitApps onward, is tracked in dirty1, starting
        // again at bit 1.
        int dirty1;
        if (appsDefault != 0) {
            // A defaulted splitApps marks its field with both bits (6).
            dirty1 = changedFlags1 | 6;
        } else if ((changedFlags1 & 6) == 0) {
            dirty1 = changedFlags1 | (((changedFlags1 & 8) == 0 ? scope.changed(splitApps) : scope.changedInstance(splitApps)) ? 4 : 2);
        } else {
            dirty1 = changedFlags1;
        }
        if ((changedFlags1 & 0x30) == 0) {
            dirty1 |= scope.changedInstance(onConnectClick) ? 32 : 16;
        }
        if ((changedFlags1 & 0x180) == 0) {
            dirty1 |= scope.changedInstance(onServerClick) ? 256 : 128;
        }
        if ((changedFlags1 & 0xc00) == 0) {
            dirty1 |= scope.changedInstance(onAccountClick) ? 2048 : 1024;
        }
        if ((changedFlags1 & 0x6000) == 0) {
            dirty1 |= scope.changedInstance(onSplitTunnelClick) ? 16384 : 8192;
        }
        int upgradeDefault = defaultFlags & 0x8000;
        if (upgradeDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changedFlags1 & 0x30000) == 0) {
            dirty1 |= scope.changedInstance(onUpgradeClick) ? 131072 : 65536;
        }
        int boundsDefault = defaultFlags & 0x10000;
        if (boundsDefault != 0) {
            dirty1 |= 0x180000;
        } else if ((changedFlags1 & 0x180000) == 0) {
            dirty1 |= scope.changedInstance(onHeroBoundsChanged) ? 1048576 : 524288;
        }
        Set apps;
        Provider upgradeClick;
        ConsentCallback boundsCallback;
        // The body runs if either word differs from its all-unchanged pattern: ten fields in
        // dirty, seven in dirty1.
        if (scope.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x92493) != 599186)) {
            // Default values are applied only inside the running branch: resolved location null,
            // auto server off, server unlocked, connect allowed and an empty app set.
            if (resolvedDefault != 0) {
                resolved = null;
            }
            if (autoDefault != 0) {
                autoServer = false;
            }
            if (lockedDefault != 0) {
                serverLocked = false;
            }
            if (canConnectDefault != 0) {
                canConnect = true;
            }
            if (appsDefault != 0) {
                apps = kotlin.collections.SetsKt.emptySet();
            } else {
                apps = splitApps;
            }
            EmptySlot empty = Composers.EMPTY;
            // A defaulted upgrade callback is replaced by a DispatcherFactory created once and
            // kept in the slot, so its identity stays stable across recompositions.
            if (upgradeDefault != 0) {
                Object remembered = scope.rememberedValue();
                if (remembered == empty) {
                    remembered = new DispatcherFactory(20);
                    scope.updateRememberedValue(remembered);
                }
                upgradeClick = (Provider) remembered;
            } else {
                upgradeClick = onUpgradeClick;
            }
            // A defaulted bounds callback is likewise replaced by a remembered NoopConsent.
            if (boundsDefault != 0) {
                Object remembered = scope.rememberedValue();
                if (remembered == empty) {
                    remembered = new NoopConsent(1);
                    scope.updateRememberedValue(remembered);
                }
                boundsCallback = (ConsentCallback) remembered;
            } else {
                boundsCallback = onHeroBoundsChanged;
            }
            // Only the exact plan string "trial" counts; a null subscription or plan gives false.
            boolean trial = kotlin.jvm.internal.Intrinsics.areEqual(subscription != null ? subscription.getPlan() : null, "trial");
            // The clocks only need to tick while connected or on a trial.
            boolean ticking = connected || trial;
            // The monotonic clock is seeded with elapsedRealtime at first composition, and the
            // wall clock with currentTimeMillis.
            Object rememberedClock = scope.rememberedValue();
            if (rememberedClock == empty) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                rememberedClock = new ClockSink(elapsedRealtime);
                scope.updateRememberedValue(rememberedClock);
            }
            ClockSink elapsedClock = (ClockSink) rememberedClock;
            Object rememberedWall = scope.rememberedValue();
            if (rememberedWall == empty) {
                long currentTimeMillis = System.currentTimeMillis();
                ClockSink wall = new ClockSink(currentTimeMillis);
                scope.updateRememberedValue(wall);
                rememberedWall = wall;
            }
            ClockSink wallClock = (ClockSink) rememberedWall;
            Boolean tickingKey = ticking;
            // The polling lambda captures both clocks and the ticking flag, and is rebuilt
            // whenever ticking flips.
            boolean tickingChanged = scope.changed(ticking);
            Object rememberedPoll = scope.rememberedValue();
            if (tickingChanged || rememberedPoll == empty) {
                rememberedPoll = new PollingSuspendLambda(ticking, elapsedClock, wallClock, null);
                scope.updateRememberedValue(rememberedPoll);
            }
            // Keyed on the boxed ticking value, so a change between ticking and idle gives the
            // effect a different key.
            Effects.launchedEffect((kotlin.jvm.functions.Function2) rememberedPoll, scope, tickingKey);
            // The uptime is recomputed when connected's field shows a change (value 4), when the
            // monotonic clock's reading changes, or when connectedAt changes. Otherwise the
            // remembered string is reused.
            boolean uptimeChanged = (dirty & 0xe) == 4 | scope.changed(elapsedClock.now()) | scope.changed(connectedAt);
            Object rememberedUptime = scope.rememberedValue();
            if (uptimeChanged || rememberedUptime == empty) {
                if (connected) {
                    long seconds = 0L;
                    // connectedAt 0 means no start time, so the uptime shows zeros. connectedAt is
                    // subtracted from the elapsedRealtime-based clock, so it must use the same
                    // time base.
                    if (connectedAt != 0L) {
                        long elapsedMillis = elapsedClock.now() - connectedAt;
                        long rawSeconds = elapsedMillis / 1000L;
                        // A negative difference leaves seconds at 0 rather than producing a
                        // negative time.
                        if (rawSeconds >= 0L) {
                            seconds = rawSeconds;
                        }
                        Object[] parts = new Object[3];
                        // Example: 3725000 ms gives 3725 s, which is 1 h, 2 min and 5 s and
                        // formats as "01:02:05". Hours are not wrapped, so 100 hours prints as
                        // "100:00:00".
                        long hours = seconds / 3600L;
                        long minutes = seconds % 3600L / 60L;
                        long secs = seconds % 60L;
                        // Locale.US keeps the digits ASCII, whatever the device locale.
                        Locale locale = Locale.US;
                        parts[0] = hours;
                        parts[1] = minutes;
                        parts[2] = secs;
                        rememberedUptime = String.format(locale, "%02d:%02d:%02d", Arrays.copyOf(parts, 3));
                    } else {
                        rememberedUptime = "00:00:00";
                    }
                } else {
                    rememberedUptime = "00:00:00";
                }
                scope.updateRememberedValue(rememberedUptime);
            }
            String uptime = (String) rememberedUptime;
            // heroBounds is a mutable state holding an empty rectangle at first. It is passed to
            // HomeContentBody, and it stays empty until something there writes to it.
            Object rememberedBounds = scope.rememberedValue();
            if (rememberedBounds == empty) {
                rememberedBounds = RuntimeHelpers.mutableStateOf(LtrbRect.EMPTY);
                scope.updateRememberedValue(rememberedBounds);
            }
            MutableValue heroBounds = (MutableValue) rememberedBounds;
            MapCutout cutout;
            // Once the bounds are non-empty, the cutout takes their centre and half their width as
            // radius; a hero 180 wide gives radius 90. Until then the cutout is null.
            if (!((LtrbRect) heroBounds.getValue()).isEmpty()) {
                long center = ((LtrbRect) heroBounds.getValue()).getCenter();
                LtrbRect bounds = (LtrbRect) heroBounds.getValue();
                float radius = (bounds.right - bounds.left) / 2.0f;
                cutout = new MapCutout(radius, center);
            } else {
                cutout = null;
            }
            // The notifier is rebuilt when the cutout changes or when the bounds callback's field
            // (0x380000) holds its changed bit.
            boolean cutoutChanged = scope.changed(cutout) | ((dirty1 & 0x380000) == 1048576);
            Object rememberedNotify = scope.rememberedValue();
            if (cutoutChanged || rememberedNotify == empty) {
                rememberedNotify = new HomeContentPointer(cutout, boundsCallback, 4);
                scope.updateRememberedValue(rememberedNotify);
            }
            // Passes the current cutout to the bounds callback as a side effect.
            Effects.sideEffect((Provider) rememberedNotify, scope);
            // Everything the body needs, including the remembered wall clock and the resolved
            // defaults, is captured into HomeContentBody and wrapped as a composable lambda for a
            // full-size container.
            Screens.container(Sizes.FILL_MAX_SIZE, null,
                    FloatFormatter.composableLambda(1471255170,
                    new HomeContentBody(onAccountClick, connected, connecting, disconnecting, canConnect, resolved, heroBounds, uptime, onConnectClick, onSplitTunnelClick, trial, counters, subscription, autoServer, serverLocked, location, apps, onServerClick, upgradeClick, wallClock),
                    scope), scope, 3078, 6);
        } else {
            // When skipped, no defaults are applied, so the update object receives the caller's
            // raw arguments.
            scope.skipToGroupEnd();
            apps = splitApps;
            upgradeClick = onUpgradeClick;
            boundsCallback = onHeroBoundsChanged;
        }
        ScopeUpdate update = scope.endRestartGroup();
        if (update != null) {
            // The update receives the values after defaulting, together with the original three
            // flag words.
            update.block = new HomeContentUpdate(connected, connecting, disconnecting, location, resolved, autoServer, serverLocked, canConnect, counters, subscription, apps, onConnectClick, onServerClick, onAccountClick, onSplitTunnelClick, upgradeClick, boundsCallback, changedFlags, changedFlags1, defaultFlags);
        }
    }

    /**
     * Draws a 56dp full-width top bar tagged "home.topBar": a logo on the left and an account icon
     * button pushed to the right edge.
     */
    public static final void TopBar(Provider onAccountClick, Scope scope, int changedFlags) {
        scope.startRestartGroup(1833939577);
        int dirty = (scope.changedInstance(onAccountClick) ? 4 : 2) | changedFlags;
        // One field only: the body is skipped when onAccountClick's lower bit (2) is set and bit 0
        // is clear.
        if (scope.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            UiModifier barModifier = FlowUtilsKt.paddingDefault(HomeWidgets.testTag(Sizes.height(Sizes.fillMaxWidth(EmptyModifier.Instance, 1.0f), 56.0f), "home.topBar"), 20.0f, 0.0f, 2);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy measurePolicy = Rows.rowMeasurePolicy(Arrangements.START, centerVertically, scope, 48);
            int keyHash = Long.hashCode(scope.compoundKeyHash);
            LocalValueMap localMap = scope.currentCompositionLocalMap();
            UiModifier materialized = ModifierNodes.materialize(scope, barModifier);
            DefaultContext factory = Updaters.NODE_FACTORY;
            scope.startReusableNode();
            if (scope.inserting) {
                scope.createNode(factory);
            } else {
                scope.useNode();
            }
            ComposerUtilsKt.set(Updaters.MEASURE_POLICY, scope, measurePolicy);
            ComposerUtilsKt.set(Updaters.LOCAL_MAP, scope, localMap);
            Integer boxedHash = keyHash;
            ComposerUtilsKt.set(Updaters.COMPOSITE_KEY_HASH, scope, boxedHash);
            ComposerUtilsKt.init(scope, Updaters.INIT);
            ComposerUtilsKt.set(Updaters.MODIFIER, scope, materialized);
            // Provides a left-to-right layout direction to the logo, so its layout does not mirror
            // in right-to-left locales.
            UiCalls.provide(LocalProviders.LAYOUT_DIRECTION.provides(Direction.Ltr), DrawHelpers.topBarLogo, scope, 56);
            // A weight-1 spacer fills the space between the logo and the icon, which pushes the
            // icon to the end of the row.
            Spacers.spacer(scope, new WeightModifier(1.0f, true));
            // The person icon is built once and cached.
            VectorIcon personIcon = CachedIcons.person;
            // CachedIcons.person is a static field, so once it holds an icon later calls skip the
            // build, across every composition that reaches this line.
            if (personIcon == null) {
                VectorBuilder builder = new VectorBuilder("Filled.Person", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                SolidFill fill = new SolidFill(ColorValue.BLACK);
                // The first subpath is the head: four quarter curves around a circle of radius 4
                // centred at (12, 8), starting from its bottom point (12, 12).
                PathBuilder path = InlineHelpers.pathStartingAt(12.0f, 12.0f);
                path.curveToRelative(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f);
                path.reflectiveCurveToRelative(-1.79f, -4.0f, -4.0f, -4.0f);
                path.reflectiveCurveToRelative(-4.0f, 1.79f, -4.0f, 4.0f);
                path.reflectiveCurveToRelative(1.79f, 4.0f, 4.0f, 4.0f);
                path.close();
                // The second subpath is the body: it starts at (12, 14), curves out to a shoulder
                // line at y 18, drops to y 20, runs 16 across from x 4 to x 20, rises back and
                // curves in.
                path.moveTo(12.0f, 14.0f);
                path.curveToRelative(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4.0f);
                path.verticalLineToRelative(2.0f);
                path.horizontalLineToRelative(16.0f);
                path.verticalLineToRelative(-2.0f);
                path.curveToRelative(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f);
                path.close();
                VectorBuilder.addPath(builder, path.nodes, fill);
                personIcon = builder.build();
                CachedIcons.person = personIcon;
            }
            // dirty << 6 & 0x380 moves onAccountClick's field (bits 1–2) into the third-argument
            // slot, the onClick position of iconButton.
            HomeWidgets.iconButton(personIcon, ComposerUtilsKt.stringResource(R.string.home_account_cd, scope), onAccountClick, null, 0.0f, scope, dirty << 6 & 0x380);
            scope.endReplaceableGroup(true);
        } else {
            scope.skipToGroupEnd();
        }
        ScopeUpdate update = scope.endRestartGroup();
        if (update != null) {
            update.block = new ActionUpdate(changedFlags, 1, onAccountClick);
        }
    }

    /**
     * Draws the statistics row. There are three layouts: traffic plus trial time when on a trial
     * and connected, the trial card alone when on a trial and not connected, and otherwise traffic
     * with a traffic-type cell.
     */
    public static final void StatsRow(boolean connected, boolean onTrial, ByteCounters counters, Subscription subscription, long nowMillis, boolean compact, Provider onUpgradeClick,
            Scope scope, int changedFlags) {
        VerticalAlignment rowAlignment = Alignments.TOP;
        scope.startRestartGroup(367543364);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (scope.changed(connected) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= scope.changed(onTrial) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            // Bit 0x200 of changedFlags selects an identity test for counters, and bit 0x1000 does
            // the same for subscription.
            dirty |= ((changedFlags & 0x200) == 0 ? scope.changed(counters) : scope.changedInstance(counters)) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= ((changedFlags & 0x1000) == 0 ? scope.changed(subscription) : scope.changedInstance(subscription)) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= scope.changed(nowMillis) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= scope.changed(compact) ? 131072 : 65536;
        }
        if ((0x180000 & changedFlags) == 0) {
            dirty |= scope.changedInstance(onUpgradeClick) ? 1048576 : 524288;
        }
        // Seven fields; 599186 is the pattern for all of them unchanged.
        if (scope.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            // compact narrows the gap between cells from 10dp to 8dp.
            float spacing = compact ? 8.0f : 10.0f;
            EmptyModifier base = EmptyModifier.Instance;
            RowWeights weights = RowWeights.INSTANCE;
            // Connected trial: three equally weighted cells for download bytes, upload bytes and
            // time left, with the last one in the trial colour.
            if (onTrial && connected) {
                scope.startReplaceableGroup(1021865349);
                RowPolicy measurePolicy = Rows.rowMeasurePolicy(new SpacedArrangement(spacing, new SpacingAlignment(2)), rowAlignment, scope, 0);
                int keyHash = Long.hashCode(scope.compoundKeyHash);
                LocalValueMap localMap = scope.currentCompositionLocalMap();
                UiModifier materialized = ModifierNodes.materialize(scope, base);
                DefaultContext factory = Updaters.NODE_FACTORY;
                scope.startReusableNode();
                if (scope.inserting) {
                    scope.createNode(factory);
                } else {
                    scope.useNode();
                }
                ComposerUtilsKt.set(Updaters.MEASURE_POLICY, scope, measurePolicy);
                ComposerUtilsKt.set(Updaters.LOCAL_MAP, scope, localMap);
                Integer boxedHash = keyHash;
                ComposerUtilsKt.set(Updaters.COMPOSITE_KEY_HASH, scope, boxedHash);
                ComposerUtilsKt.init(scope, Updaters.INIT);
                ComposerUtilsKt.set(Updaters.MODIFIER, scope, materialized);
                String downloadLabel = ComposerUtilsKt.stringResource(R.string.home_stat_download, scope);
                String downloadValue = Units.formatBytes(counters.download);
                UiModifier downloadWeight = RowWeights.weightOf(weights);
                // dirty >> 3 & 0xe000 moves compact's field (0x70000) into the fifth-argument
                // slot, which is compact's position in statItem.
                int statFlags = dirty >> 3 & 0xe000;
                HomeWidgets.statItem(downloadLabel, downloadValue, downloadWeight, 0L, compact, scope, statFlags, 8);
                HomeWidgets.statItem(ComposerUtilsKt.stringResource(R.string.home_stat_upload, scope), Units.formatBytes(counters.upload), RowWeights.weightOf(weights), 0L, compact, scope, statFlags, 8);
                String trialLabel = ComposerUtilsKt.stringResource(R.string.home_trial_short, scope);
                // Reuses formatTrialRemaining, so this cell shows the same text as the trial card,
                // an em dash when there is no expiry.
                String trialValue = formatTrialRemaining(subscription, nowMillis, scope);
                long trialColor = ColorTokens.TRIAL;
                HomeWidgets.statItem(trialLabel, trialValue, RowWeights.weightOf(weights), trialColor, compact, scope, statFlags, 0);
                scope.endReplaceableGroup(true);
                scope.endReplaceableGroup(false);
            } else if (onTrial) {
                scope.startReplaceableGroup(1021893012);
                int stableFlags = 0;
                int shifted = dirty >> 9;
                // Shifting by 9 brings subscription, nowMillis, compact and onUpgradeClick (fields
                // 3–6) down to fields 1–4, matching TrialCard's parameter order.
                TrialCard(subscription, nowMillis, compact, onUpgradeClick, scope, stableFlags | shifted & 0xe | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00);
                scope.endReplaceableGroup(false);
            } else {
                scope.startReplaceableGroup(1021900256);
                // When not connected the row is fully transparent but still laid out, so the
                // screen keeps the same height between states.
                UiModifier faded = HomeWidgets.alpha(base, connected ? 1.0f : 0.0f);
                RowPolicy measurePolicy = Rows.rowMeasurePolicy(new SpacedArrangement(spacing, new SpacingAlignment(2)), rowAlignment, scope, 0);
                int keyHash = Long.hashCode(scope.compoundKeyHash);
                LocalValueMap localMap = scope.currentCompositionLocalMap();
                UiModifier materialized = ModifierNodes.materialize(scope, faded);
                DefaultContext factory = Updaters.NODE_FACTORY;
                scope.startReusableNode();
                if (scope.inserting) {
                    scope.createNode(factory);
                } else {
                    scope.useNode();
                }
                ComposerUtilsKt.set(Updaters.MEASURE_POLICY, scope, measurePolicy);
                ComposerUtilsKt.set(Updaters.LOCAL_MAP, scope, localMap);
                Integer boxedHash = keyHash;
                ComposerUtilsKt.set(Updaters.COMPOSITE_KEY_HASH, scope, boxedHash);
                ComposerUtilsKt.init(scope, Updaters.INIT);
                ComposerUtilsKt.set(Updaters.MODIFIER, scope, materialized);
                String downloadLabel = ComposerUtilsKt.stringResource(R.string.home_stat_download, scope);
                String trafficValue = "\u2014";
                // Download and upload show byte counts only while connected; otherwise they show
                // an em dash.
                String downloadValue = connected ? Units.formatBytes(counters.download) : "\u2014";
                UiModifier downloadWeight = RowWeights.weightOf(weights);
                int statFlags = dirty >> 3 & 0xe000;
                HomeWidgets.statItem(downloadLabel, downloadValue, downloadWeight, 0L, compact, scope, statFlags, 8);
                HomeWidgets.statItem(ComposerUtilsKt.stringResource(R.string.home_stat_upload, scope), connected ? Units.formatBytes(counters.upload) : "\u2014", RowWeights.weightOf(weights), 0L, compact, scope, statFlags, 8);
                String trafficLabel = ComposerUtilsKt.stringResource(R.string.home_stat_traffic, scope);
                // The traffic value turns into the HTTPS label only when connected. The other path
                // records an empty group and keeps the em dash.
                if (connected) {
                    trafficValue = InlineHelpers.groupedString(scope, -420750961, R.string.home_stat_traffic_https, scope, false);
                } else {
                    scope.startReplaceableGroup(-158317518);
                    scope.endReplaceableGroup(false);
                }
                long trafficColor = connected ? ColorTokens.CONNECTED : ColorTokens.ON_SURFACE;
                HomeWidgets.statItem(trafficLabel, trafficValue, RowWeights.weightOf(weights), trafficColor, compact, scope, statFlags, 0);
                scope.endReplaceableGroup(true);
                scope.endReplaceableGroup(false);
            }
        } else {
            scope.skipToGroupEnd();
        }
        ScopeUpdate update = scope.endRestartGroup();
        if (update != null) {
            update.block = new StatsRowUpdate(connected, onTrial, counters, subscription, nowMillis, compact, onUpgradeClick, changedFlags);
        }
    }

    /**
     * Stacks the server tile and the split-tunnel tile in a column 8dp apart. Each tile sits in a
     * surface box with a test tag, and both share one height scaled by the font scale.
     */
    public static final void ServerAndSplitRow(boolean connected, boolean autoServer, boolean serverLocked, ServerLocation location, ServerLocation resolvedLocation, Set splitApps, boolean compact, Provider onServerClick, Provider onSplitTunnelClick,
            Scope scope, int changedFlags) {
        scope.startRestartGroup(1956977096);
        int dirty = changedFlags | (scope.changed(connected) ? 4 : 2) | (scope.changed(autoServer) ? 32 : 16) | (scope.changed(serverLocked) ? 256 : 128) | (scope.changed(location) ? 2048 : 1024)
                | (scope.changed(resolvedLocation) ? 16384 : 8192) | (scope.changed(splitApps) ? 131072 : 65536) | (scope.changed(compact) ? 1048576 : 524288)
                | (scope.changedInstance(onServerClick) ? 8388608 : 4194304);
        // onSplitTunnelClick takes the ninth field (bits 25–26), so the skip mask below covers
        // nine fields.
        dirty = (scope.changedInstance(onSplitTunnelClick) ? 67108864 : 33554432) | dirty;
        if (scope.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            float tileHeight = compact ? 68.0f : 74.0f;
            // The tile height follows the user's font scale: 74dp at scale 1.3 becomes 96.2, and
            // compact 68dp at 1.0 stays 68.
            float scaledHeight = ((DensityInfo) scope.consume(LocalProviders.DENSITY)).fontScale() * tileHeight;
            ColumnPolicy measurePolicy = Columns.columnMeasurePolicy(new SpacedArrangement(8.0f, new SpacingAlignment(2)), Alignments.START, scope, 0);
            int keyHash = Long.hashCode(scope.compoundKeyHash);
            LocalValueMap localMap = scope.currentCompositionLocalMap();
            EmptyModifier base = EmptyModifier.Instance;
            UiModifier materialized = ModifierNodes.materialize(scope, base);
            DefaultContext factory = Updaters.NODE_FACTORY;
            scope.startReusableNode();
            if (scope.inserting) {
                scope.createNode(factory);
            } else {
                scope.useNode();
            }
            NodeSetter setMeasurePolicy = Updaters.MEASURE_POLICY;
            ComposerUtilsKt.set(setMeasurePolicy, scope, measurePolicy);
            NodeSetter setLocalMap = Updaters.LOCAL_MAP;
            ComposerUtilsKt.set(setLocalMap, scope, localMap);
            Integer boxedHash = keyHash;
            NodeSetter setKeyHash = Updaters.COMPOSITE_KEY_HASH;
            ComposerUtilsKt.set(setKeyHash, scope, boxedHash);
            HashSetter initHash = Updaters.INIT;
            ComposerUtilsKt.init(scope, initHash);
            NodeSetter setModifier = Updaters.MODIFIER;
            ComposerUtilsKt.set(setModifier, scope, materialized);
            UiModifier fullWidth = Sizes.fillMaxWidth(base, 1.0f);
            RoundedShape tileShape = CornerShapes.TILE;
            UiModifier serverModifier = HomeWidgets.testTag(HomeWidgets.tileSurface(fullWidth, tileShape), "home.serverTile");
            BoxAlignment topStart = Alignments.TOP_START;
            LayoutPolicy serverPolicy = Boxes.boxMeasurePolicy(topStart, false);
            int serverKeyHash = Long.hashCode(scope.compoundKeyHash);
            LocalValueMap serverLocalMap = scope.currentCompositionLocalMap();
            UiModifier serverMaterialized = ModifierNodes.materialize(scope, serverModifier);
            scope.startReusableNode();
            if (scope.inserting) {
                scope.createNode(factory);
            } else {
                scope.useNode();
            }
            ComposerUtilsKt.set(setMeasurePolicy, scope, serverPolicy);
            ComposerUtilsKt.set(setLocalMap, scope, serverLocalMap);
            InlineHelpers.setCompositeHash(serverKeyHash, scope, setKeyHash, scope, initHash);
            ComposerUtilsKt.set(setModifier, scope, serverMaterialized);
            int connectedFlag = dirty & 0xe;
            // Passes the first five fields through in place. dirty >> 3 & 0x70000 moves compact
            // (field 7) into field 6, and dirty & 0x1c00000 keeps onServerClick at field 8, which
            // is onClick's slot in ServerTile. The height argument gets no forwarded bits.
            ServerTile(connected, autoServer, serverLocked, location, resolvedLocation, compact, scaledHeight, onServerClick, scope, dirty & 0xfffe | dirty >> 3 & 0x70000 | dirty & 0x1c00000);
            scope.endReplaceableGroup(true);
            UiModifier splitModifier = HomeWidgets.testTag(HomeWidgets.tileSurface(Sizes.fillMaxWidth(base, 1.0f), tileShape), "home.splitTile");
            LayoutPolicy splitPolicy = Boxes.boxMeasurePolicy(topStart, false);
            int splitKeyHash = Long.hashCode(scope.compoundKeyHash);
            LocalValueMap splitLocalMap = scope.currentCompositionLocalMap();
            UiModifier splitMaterialized = ModifierNodes.materialize(scope, splitModifier);
            scope.startReusableNode();
            if (scope.inserting) {
                scope.createNode(factory);
            } else {
                scope.useNode();
            }
            ComposerUtilsKt.set(setMeasurePolicy, scope, splitPolicy);
            ComposerUtilsKt.set(setLocalMap, scope, splitLocalMap);
            InlineHelpers.setCompositeHash(splitKeyHash, scope, setKeyHash, scope, initHash);
            ComposerUtilsKt.set(setModifier, scope, splitMaterialized);
            int shifted = dirty >> 12;
            // Shifting by 12 moves splitApps, compact and onSplitTunnelClick from fields 6, 7 and
            // 9 into fields 2, 3 and 5, and connected's bits stay in field 1. This matches
            // SplitTunnelTile's order.
            SplitTunnelTile(connected, splitApps, compact, scaledHeight, onSplitTunnelClick, scope, shifted & 0xe000 | (connectedFlag | shifted & 0x70 | shifted & 0x380));
            scope.endReplaceableGroup(true);
            scope.endReplaceableGroup(true);
        } else {
            scope.skipToGroupEnd();
        }
        ScopeUpdate update = scope.endRestartGroup();
        if (update != null) {
            update.block = new ServerAndSplitRowUpdate(connected, autoServer, serverLocked, location, resolvedLocation, splitApps, compact, onServerClick, onSplitTunnelClick, changedFlags);
        }
    }

    /**
     * Draws the server row: a flag with an optional connected dot, a title and subtitle, and a
     * chevron. The row is clickable unless serverLocked is true.
     */
    public static final void ServerTile(boolean connected, boolean autoServer, boolean serverLocked, ServerLocation location, ServerLocation resolvedLocation, boolean compact, float height, Provider onClick, Scope scope,
            int changedFlags) {
        ServerLocation resolved = resolvedLocation;
        scope.startRestartGroup(1615893445);
        // Only connected, autoServer, serverLocked, location, resolvedLocation, height and onClick
        // are change-tracked; compact is never checked.
        int dirty = changedFlags | (scope.changed(connected) ? 4 : 2) | (scope.changed(autoServer) ? 32 : 16) | (scope.changed(serverLocked) ? 256 : 128);
        ServerLocation shown = location;
        dirty = dirty | (scope.changed(location) ? 2048 : 1024) | (scope.changed(resolvedLocation) ? 16384 : 8192) | (scope.changed(height) ? 1048576 : 524288)
                | (scope.changedInstance(onClick) ? 8388608 : 4194304);
        // The mask tests exactly the fields recorded above; 4727954 is their all-unchanged
        // pattern.
        if (scope.shouldExecute(dirty & 1, (0x482493 & dirty) != 4727954)) {
            // A resolved location, when present, replaces the chosen one for the name and code
            // shown. location must therefore be non-null whenever resolvedLocation is null,
            // because shown.code is read next.
            if (resolvedLocation != null) {
                shown = resolved;
            }
            String code = shown.code;
            // In auto mode the flag comes only from the resolved location and is null until one
            // exists; otherwise it is the shown location's flag.
            String flag = autoServer ? resolvedLocation != null ? resolvedLocation.flag : null : shown.flag;
            String title;
            // Title priority: the auto label, then the choose prompt when the code is "??", then
            // the location name.
            if (autoServer) {
                title = InlineHelpers.groupedString(scope, -1904539090, R.string.home_server_auto, scope, false);
            } else if (code.equals("??")) {
                title = InlineHelpers.groupedString(scope, -1904536656, R.string.home_server_choose, scope, false);
            } else {
                scope.startReplaceableGroup(-1904534452);
                scope.endReplaceableGroup(false);
                title = shown.name;
            }
            String subtitle;
            // The subtitle follows the same order, ending with the location code as plain text.
            if (autoServer) {
                subtitle = InlineHelpers.groupedString(scope, -1904532425, R.string.home_server_auto_subtitle, scope, false);
            } else if (code.equals("??")) {
                subtitle = InlineHelpers.groupedString(scope, -1904529710, R.string.home_server_tap_pick, scope, false);
            } else {
                scope.startReplaceableGroup(-1904527447);
                scope.endReplaceableGroup(false);
                subtitle = code;
            }
            EmptyModifier base = EmptyModifier.Instance;
            // A locked server drops the click modifier, so taps do nothing. The row is full width,
            // at the given height, with 16 of padding.
            UiModifier tileModifier = FlowUtilsKt.paddingDefault(Sizes.height(Sizes.fillMaxWidth(base, 1.0f), height).then(serverLocked ? base : UiCalls.clickable(base, false, null, onClick, 15)), 16.0f, 0.0f, 2);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy rowPolicy = Rows.rowMeasurePolicy(new SpacedArrangement(14.0f, new SpacingAlignment(2)), centerVertically, scope, 54);
            int keyHash = Long.hashCode(scope.compoundKeyHash);
            LocalValueMap localMap = scope.currentCompositionLocalMap();
            UiModifier materialized = ModifierNodes.materialize(scope, tileModifier);
            DefaultContext factory = Updaters.NODE_FACTORY;
            scope.startReusableNode();
            if (scope.inserting) {
                scope.createNode(factory);
            } else {
                scope.useNode();
            }
            NodeSetter setMeasurePolicy = Updaters.MEASURE_POLICY;
            ComposerUtilsKt.set(setMeasurePolicy, scope, rowPolicy);
            NodeSetter setLocalMap = Updaters.LOCAL_MAP;
            ComposerUtilsKt.set(setLocalMap, scope, localMap);
            Integer boxedHash = keyHash;
            NodeSetter setKeyHash = Updaters.COMPOSITE_KEY_HASH;
            ComposerUtilsKt.set(setKeyHash, scope, boxedHash);
            HashSetter initHash = Updaters.INIT;
            ComposerUtilsKt.init(scope, initHash);
            NodeSetter setModifier = Updaters.MODIFIER;
            ComposerUtilsKt.set(setModifier, scope, materialized);
            LayoutPolicy flagPolicy = Boxes.boxMeasurePolicy(Alignments.TOP_START, false);
            int flagKeyHash = Long.hashCode(scope.compoundKeyHash);
            LocalValueMap flagLocalMap = scope.currentCompositionLocalMap();
            UiModifier flagMaterialized = ModifierNodes.materialize(scope, base);
            scope.startReusableNode();
            if (scope.inserting) {
                scope.createNode(factory);
            } else {
                scope.useNode();
            }
            ComposerUtilsKt.set(setMeasurePolicy, scope, flagPolicy);
            ComposerUtilsKt.set(setLocalMap, scope, flagLocalMap);
            InlineHelpers.setCompositeHash(flagKeyHash, scope, setKeyHash, scope, initHash);
            ComposerUtilsKt.set(setModifier, scope, flagMaterialized);
            // A missing flag falls back to a placeholder icon at the same 40dp size.
            HomeWidgets.flag(null, flag, flag == null ? DrawHelpers.placeholderIcon() : null, 0L, 40.0f, scope, 0, 9);
            if (connected) {
                // Small connected dot over the flag.
                scope.startReplaceableGroup(12383812);
                BoxAlignment badgeCorner = Alignments.BADGE_CORNER;
                // The dot is 11dp, aligned to the badge corner. It is filled with the surface
                // colour, inset by 2dp and filled again in the connected colour, which leaves a
                // surface-coloured ring around a 7dp centre.
                UiModifier dotModifier = Sizes.size(BoxScopes.INSTANCE.align(base, badgeCorner), 11.0f);
                RoundedShape circle = CircleShapes.CIRCLE;
                UiModifier clipped = FlowUtilsKt.clip(dotModifier, circle);
                long ringColor = ColorTokens.SURFACE;
                PlainShape rectangle = HomeWidgets.RECTANGLE;
                Boxes.box(DrawHelpers.background(FlowUtilsKt.clip(FlowUtilsKt.paddingAll(DrawHelpers.background(clipped, ringColor, rectangle), 2.0f), circle), ColorTokens.CONNECTED, rectangle), scope, 0);
                scope.endReplaceableGroup(false);
            } else {
                scope.startReplaceableGroup(12755719);
                scope.endReplaceableGroup(false);
            }
            scope.endReplaceableGroup(true);
            WeightModifier weight = new WeightModifier(1.0f, true);
            ColumnPolicy textColumn = Columns.columnMeasurePolicy(new SpacedArrangement(2.0f, new SpacingAlignment(2)), Alignments.START, scope, 6);
            int textKeyHash = Long.hashCode(scope.compoundKeyHash);
            LocalValueMap textLocalMap = scope.currentCompositionLocalMap();
            UiModifier textMaterialized = ModifierNodes.materialize(scope, weight);
            scope.startReusableNode();
            if (scope.inserting) {
                scope.createNode(factory);
            } else {
                scope.useNode();
            }
            ComposerUtilsKt.set(setMeasurePolicy, scope, textColumn);
            ComposerUtilsKt.set(setLocalMap, scope, textLocalMap);
            InlineHelpers.setCompositeHash(textKeyHash, scope, setKeyHash, scope, initHash);
            ComposerUtilsKt.set(setModifier, scope, textMaterialized);
            TextStyleSpec titleStyle = Typography.TILE_TITLE;
            long titleColor = ColorTokens.ON_SURFACE;
            // The title uses the shared step auto-size and carries the "home.serverTitle" test
            // tag.
            Texts.text(title, HomeWidgets.testTag(base, "home.serverTitle"), titleColor, HomeScreenKt.TITLE_AUTO_SIZE, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, scope, 48,
                    24960, 110576);
            TextStyleSpec subtitleStyle = Typography.SUBTITLE_SMALL;
            Texts.text(subtitle, null, ColorTokens.ON_SURFACE_MUTED, null, 0L, null, 0L, null, 0L, 2, false, 1, 0, subtitleStyle, scope, 0, 24960, 110586);
            scope.endReplaceableGroup(true);
            // The chevron is shown only when the tile can be tapped, which keeps it consistent
            // with the missing click modifier.
            if (!serverLocked) {
                scope.startReplaceableGroup(238010003);
                VectorIcon chevron = ChevronIcons.forward();
                String description = ComposerUtilsKt.stringResource(R.string.home_change_location_cd, scope);
                long tint = ColorTokens.ON_SURFACE_DIM;
                IconViews.icon(chevron, description, Sizes.size(base, 20.0f), tint, scope, 384, 0);
                scope.endReplaceableGroup(false);
            } else {
                scope.startReplaceableGroup(238279393);
                scope.endReplaceableGroup(false);
            }
            scope.endReplaceableGroup(true);
        } else {
            scope.skipToGroupEnd();
        }
        ScopeUpdate update = scope.endRestartGroup();
        if (update != null) {
            update.block = new ServerTileUpdate(connected, autoServer, serverLocked, location, resolvedLocation, compact, height, onClick, changedFlags);
        }
    }

    /**
     * Draws the split-tunnel row. It shows an icon badge, the title, and either the excluded apps'
     * icons with a plural summary or an "all traffic routed" line, followed by a chevron. The row
     * is always clickable.
     */
    public static final void SplitTunnelTile(boolean connected, Set splitApps, boolean compact, float height, Provider onClick, Scope scope, int changedFlags) {
        scope.startRestartGroup(-1783773686);
        boolean connectedChanged = scope.changed(connected);
        int dirty = (connectedChanged ? 4 : 2) | changedFlags;
        if ((changedFlags & 0x30) == 0) {
            // Bit 0x40 of changedFlags selects an identity test for splitApps instead of an
            // equality test.
            dirty |= ((changedFlags & 0x40) == 0 ? scope.changed(splitApps) : scope.changedInstance(splitApps)) ? 32 : 16;
        }
        // compact is checked only when the caller gave no bits for it; height is always checked.
        dirty = ((changedFlags & 0x180) == 0 ? dirty | (scope.changed(compact) ? 256 : 128) : dirty) | (scope.changed(height) ? 2048 : 1024);
        if ((changedFlags & 0x6000) == 0) {
            dirty |= scope.changedInstance(onClick) ? 16384 : 8192;
        }
        // Five fields; 9362 (2+16+128+1024+8192) is the all-unchanged pattern.
        if (scope.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The list copy is rebuilt when splitApps shows its changed bit. It is also rebuilt
            // when the identity-test bit is set and a fresh equality test reports a change.
            boolean appsChanged = (dirty & 0x70) == 32 || ((dirty & 0x40) != 0 && scope.changed(splitApps));
            Object remembered = scope.rememberedValue();
            if (appsChanged || remembered == Composers.EMPTY) {
                // Copies the set into a list in its iteration order, and that list feeds both the
                // icon row and the count.
                remembered = kotlin.collections.CollectionsKt.toList((Iterable) splitApps);
                scope.updateRememberedValue(remembered);
            }
            List apps = (List) remembered;
            boolean noApps = apps.isEmpty();
            // The badge uses the connected colour only when apps are excluded and the tunnel is
            // up.
            boolean active = !noApps && connected;
            EmptyModifier base = EmptyModifier.Instance;
            UiModifier tileModifier = FlowUtilsKt.paddingDefault(UiCalls.clickable(Sizes.height(Sizes.fillMaxWidth(base, 1.0f), height), false, null, onClick, 15), 16.0f, 0.0f, 2);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy rowPolicy = Rows.rowMeasurePolicy(new SpacedArrangement(14.0f, new SpacingAlignment(2)), centerVertically, scope, 54);
            int keyHash = Long.hashCode(scope.compoundKeyHash);
            LocalValueMap localMap = scope.currentCompositionLocalMap();
            UiModifier materialized = ModifierNodes.materialize(scope, tileModifier);
            DefaultContext factory = Updaters.NODE_FACTORY;
            scope.startReusableNode();
            if (scope.inserting) {
                scope.createNode(factory);
            } else {
                scope.useNode();
            }
            NodeSetter setMeasurePolicy = Updaters.MEASURE_POLICY;
            ComposerUtilsKt.set(setMeasurePolicy, scope, rowPolicy);
            NodeSetter setLocalMap = Updaters.LOCAL_MAP;
            ComposerUtilsKt.set(setLocalMap, scope, localMap);
            Integer boxedHash = keyHash;
            NodeSetter setKeyHash = Updaters.COMPOSITE_KEY_HASH;
            ComposerUtilsKt.set(setKeyHash, scope, boxedHash);
            HashSetter initHash = Updaters.INIT;
            ComposerUtilsKt.init(scope, initHash);
            NodeSetter setModifier = Updaters.MODIFIER;
            ComposerUtilsKt.set(setModifier, scope, materialized);
            HomeWidgets.iconBadge(Decorations.splitIcon(), null, active ? ColorTokens.CONNECTED : ColorTokens.ON_SURFACE_MUTED, 40.0f, scope, 0, 18);
            WeightModifier weight = new WeightModifier(1.0f, true);
            ColumnPolicy textColumn = Columns.columnMeasurePolicy(new SpacedArrangement(2.0f, new SpacingAlignment(2)), Alignments.START, scope, 6);
            int textKeyHash = Long.hashCode(scope.compoundKeyHash);
            LocalValueMap textLocalMap = scope.currentCompositionLocalMap();
            UiModifier textMaterialized = ModifierNodes.materialize(scope, weight);
            scope.startReusableNode();
            if (scope.inserting) {
                scope.createNode(factory);
            } else {
                scope.useNode();
            }
            ComposerUtilsKt.set(setMeasurePolicy, scope, textColumn);
            ComposerUtilsKt.set(setLocalMap, scope, textLocalMap);
            InlineHelpers.setCompositeHash(textKeyHash, scope, setKeyHash, scope, initHash);
            ComposerUtilsKt.set(setModifier, scope, textMaterialized);
            String title = ComposerUtilsKt.stringResource(R.string.split_tunnel_title, scope);
            TextStyleSpec titleStyle = Typography.TILE_TITLE;
            long titleColor = ColorTokens.ON_SURFACE;
            Texts.text(title, HomeWidgets.testTag(base, "home.splitTitle"), titleColor, HomeScreenKt.TITLE_AUTO_SIZE, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, scope, 48,
                    24960, 110576);
            if (!noApps) {
                scope.startReplaceableGroup(839212277);
                RowPolicy appsRow = Rows.rowMeasurePolicy(new SpacedArrangement(8.0f, new SpacingAlignment(2)), centerVertically, scope, 48);
                int appsKeyHash = Long.hashCode(scope.compoundKeyHash);
                LocalValueMap appsLocalMap = scope.currentCompositionLocalMap();
                UiModifier appsMaterialized = ModifierNodes.materialize(scope, base);
                scope.startReusableNode();
                if (scope.inserting) {
                    scope.createNode(factory);
                } else {
                    scope.useNode();
                }
                ComposerUtilsKt.set(setMeasurePolicy, scope, appsRow);
                ComposerUtilsKt.set(setLocalMap, scope, appsLocalMap);
                InlineHelpers.setCompositeHash(appsKeyHash, scope, setKeyHash, scope, initHash);
                ComposerUtilsKt.set(setModifier, scope, appsMaterialized);
                // At most 3 icons of 16dp in compact mode, otherwise at most 4 of 18dp.
                int maxIcons = compact ? 3 : 4;
                float iconSize = compact ? 16.0f : 18.0f;
                Object[] formatArgs = new Object[1];
                AppIcons.row(apps, null, maxIcons, iconSize, 0L, scope, 0);
                int appCount = apps.size();
                formatArgs[0] = apps.size();
                // The app count selects the plural form and is also passed as the format argument;
                // 1 app and 5 apps pick different forms.
                String summary = ComposerUtilsKt.resolvePlural(ComposerUtilsKt.pluralResource(R.plurals.split_tunnel_apps_bypass, appCount, formatArgs, scope), scope);
                TextStyleSpec summaryStyle = compact ? Typography.CAPTION : Typography.SUBTITLE_SMALL;
                long summaryColor = ColorTokens.ON_SURFACE_MUTED;
                // The summary takes the rest of the row's width with weight 1.
                Texts.text(summary, new WeightModifier(1.0f, false), summaryColor, null, 0L, null, 0L, null, 0L, 2, false, 1, 0, summaryStyle, scope, 0, 24960,
                        110584);
                scope.endReplaceableGroup(true);
                scope.endReplaceableGroup(false);
            } else {
                scope.startReplaceableGroup(841143081);
                // With no excluded apps, a single line says that all traffic goes through the
                // tunnel.
                String summary = ComposerUtilsKt.stringResource(R.string.home_all_traffic_routed, scope);
                TextStyleSpec summaryStyle = Typography.SUBTITLE_SMALL;
                Texts.text(summary, null, ColorTokens.ON_SURFACE_MUTED, null, 0L, null, 0L, null, 0L, 2, false, 1, 0, summaryStyle, scope, 0, 24960, 110586);
                scope.endReplaceableGroup(false);
            }
            scope.endReplaceableGroup(true);
            VectorIcon chevron = ChevronIcons.forward();
            String description = ComposerUtilsKt.stringResource(R.string.home_open_split_tunnel_cd, scope);
            long tint = ColorTokens.ON_SURFACE_DIM;
            IconViews.icon(chevron, description, Sizes.size(base, 20.0f), tint, scope, 384, 0);
            scope.endReplaceableGroup(true);
        } else {
            scope.skipToGroupEnd();
        }
        ScopeUpdate update = scope.endRestartGroup();
        if (update != null) {
            update.block = new SplitTunnelTileUpdate(connected, splitApps, compact, height, onClick, changedFlags);
        }
    }

    /**
     * Draws the trial banner. A pill card with a faint trial-coloured border holds a badge, the
     * "trial active" text with the time left, and a pill-shaped upgrade button wired to
     * onUpgradeClick.
     */
    public static final void TrialCard(Subscription subscription, long nowMillis, boolean compact, Provider onUpgradeClick, Scope scope, int changedFlags) {
        scope.startRestartGroup(782822111);
        int dirty;
        if ((changedFlags & 6) == 0) {
            // Bit 8 of changedFlags selects an identity test for subscription.
            dirty = (((changedFlags & 8) == 0 ? scope.changed(subscription) : scope.changedInstance(subscription)) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= scope.changed(nowMillis) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= scope.changed(compact) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= scope.changedInstance(onUpgradeClick) ? 2048 : 1024;
        }
        // Four fields; 1170 (2+16+128+1024) is the all-unchanged pattern.
        if (scope.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            EmptyModifier base = EmptyModifier.Instance;
            UiModifier fullWidth = Sizes.fillMaxWidth(base, 1.0f);
            RoundedShape pill = CornerShapes.PILL;
            UiModifier clipped = FlowUtilsKt.clip(fullWidth, pill);
            long surface = ColorTokens.SURFACE;
            PlainShape rectangle = HomeWidgets.RECTANGLE;
            UiModifier filled = DrawHelpers.background(clipped, surface, rectangle);
            long trialColor = ColorTokens.TRIAL;
            // The border is 1dp in the trial colour at 30% alpha. Padding is 12 by 8 in compact
            // mode and 16 by 12 otherwise.
            UiModifier cardModifier = FlowUtilsKt.padding(Decorations.border(filled, 1.0f, ColorValue.withAlpha(0.3f, trialColor), pill), compact ? 12.0f : 16.0f, compact ? 8.0f : 12.0f);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy rowPolicy = Rows.rowMeasurePolicy(new SpacedArrangement(12.0f, new SpacingAlignment(2)), centerVertically, scope, 48);
            int keyHash = Long.hashCode(scope.compoundKeyHash);
            LocalValueMap localMap = scope.currentCompositionLocalMap();
            UiModifier materialized = ModifierNodes.materialize(scope, cardModifier);
            DefaultContext factory = Updaters.NODE_FACTORY;
            scope.startReusableNode();
            if (scope.inserting) {
                scope.createNode(factory);
            } else {
                scope.useNode();
            }
            NodeSetter setMeasurePolicy = Updaters.MEASURE_POLICY;
            ComposerUtilsKt.set(setMeasurePolicy, scope, rowPolicy);
            NodeSetter setLocalMap = Updaters.LOCAL_MAP;
            ComposerUtilsKt.set(setLocalMap, scope, localMap);
            Integer boxedHash = keyHash;
            NodeSetter setKeyHash = Updaters.COMPOSITE_KEY_HASH;
            ComposerUtilsKt.set(setKeyHash, scope, boxedHash);
            HashSetter initHash = Updaters.INIT;
            ComposerUtilsKt.init(scope, initHash);
            NodeSetter setModifier = Updaters.MODIFIER;
            ComposerUtilsKt.set(setModifier, scope, materialized);
            // The badge is 36dp in compact mode and 44dp otherwise, tinted with the trial colour.
            HomeWidgets.iconBadge(DrawHelpers.placeholderIcon(), null, trialColor, compact ? 36.0f : 44.0f, scope, 0, 18);
            WeightModifier weight = new WeightModifier(1.0f, true);
            ColumnPolicy textColumn = Columns.columnMeasurePolicy(new SpacedArrangement(2.0f, new SpacingAlignment(2)), Alignments.START, scope, 6);
            int textKeyHash = Long.hashCode(scope.compoundKeyHash);
            LocalValueMap textLocalMap = scope.currentCompositionLocalMap();
            UiModifier textMaterialized = ModifierNodes.materialize(scope, weight);
            scope.startReusableNode();
            if (scope.inserting) {
                scope.createNode(factory);
            } else {
                scope.useNode();
            }
            ComposerUtilsKt.set(setMeasurePolicy, scope, textColumn);
            ComposerUtilsKt.set(setLocalMap, scope, textLocalMap);
            InlineHelpers.setCompositeHash(textKeyHash, scope, setKeyHash, scope, initHash);
            ComposerUtilsKt.set(setModifier, scope, textMaterialized);
            String activeLabel = ComposerUtilsKt.stringResource(R.string.home_trial_active, scope);
            // A copy of the small subtitle style set to normal weight.
            TextStyleSpec activeStyle = TextStyleSpec.copy(Typography.SUBTITLE_SMALL, 0L, 0L, FontWeights.NORMAL, null, 0L, 0L, null, 16777211);
            Texts.text(activeLabel, null, ColorTokens.ON_SURFACE, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, activeStyle, scope, 0, 0, 131066);
            // The remaining time is recalculated from nowMillis, so it refreshes whenever the
            // caller passes a new time.
            String remaining = formatTrialRemaining(subscription, nowMillis, scope);
            TextStyleSpec captionStyle = Typography.CAPTION;
            Texts.text(remaining, null, ColorTokens.ON_SURFACE_MUTED, null, 0L, null, 0L, null, 0L, 0, false, 1, 0, captionStyle, scope, 0, 24576, 114682);
            scope.endReplaceableGroup(true);
            String upgradeLabel = ComposerUtilsKt.stringResource(R.string.common_upgrade, scope);
            TextStyleSpec upgradeStyle = TextStyleSpec.copy(captionStyle, 0L, 0L, FontWeights.BOLD, null, 0L, 0L, null, 16777211);
            long accent = ColorTokens.ACCENT;
            // The upgrade label is clipped to a circle, filled with the trial colour, made
            // clickable and padded 14 by 8; the text is bold in the accent colour.
            Texts.text(upgradeLabel, FlowUtilsKt.padding(UiCalls.clickable(DrawHelpers.background(FlowUtilsKt.clip(base, CircleShapes.CIRCLE), trialColor, rectangle), false, null, onUpgradeClick, 15), 14.0f, 8.0f), accent, null, 0L, null,
                    0L, null, 0L, 0, false, 0, 0, upgradeStyle, scope, 0, 0, 131064);
            scope.endReplaceableGroup(true);
        } else {
            scope.skipToGroupEnd();
        }
        ScopeUpdate update = scope.endRestartGroup();
        if (update != null) {
            update.block = new TrialCardUpdate(subscription, nowMillis, compact, onUpgradeClick, changedFlags);
        }
    }

    /**
     * Turns the subscription's expiry into a readable time-left string measured from nowMillis. It
     * returns an em dash without an expiry, an "expired" text when no whole second is left, and
     * otherwise the largest fitting unit pair, title-cased in the current locale.
     */
    public static final String formatTrialRemaining(Subscription subscription, long nowMillis, Scope scope) {
        String string;
        scope.startReplaceableGroup(1783266287);
        Context context = (Context) scope.consume(AndroidLocals.CONTEXT);
        Instant expiresAt = subscription != null ? subscription.getExpiresAt() : null;
        // The group is closed before the early return so the opens and closes stay balanced on
        // this path too.
        if (expiresAt == null) {
            scope.endReplaceableGroup(false);
            return "\u2014";
        }
        // Integer division truncates toward zero, so 999 ms left gives 0 and counts as expired.
        long seconds = (expiresAt.toEpochMilli() - nowMillis) / 1000L;
        if (seconds <= 0L) {
            string = context.getString(R.string.trial_remaining_expired);
        } else {
            // Uses the first locale in the resources configuration and falls back to the JVM
            // default when it is absent.
            Locale locale = context.getResources().getConfiguration().getLocales().get(0);
            if (locale == null) {
                locale = Locale.getDefault();
            }
            // Example: 93784 s is 1 day, 7384 s over gives 2 hours, and 184 s over gives 3
            // minutes. Only days and hours are shown for this case.
            long days = seconds / 86400L;
            long hours = seconds % 86400L / 3600L;
            long minutes = seconds % 3600L / 60L;
            // Thresholds in order: at least one day shows days and hours, at least one hour shows
            // hours and minutes, at least one minute shows minutes, and anything else shows the
            // under-a-minute text.
            if (days >= 1L) {
                string = context.getString(R.string.trial_remaining_days, Integer.valueOf((int) days), Integer.valueOf((int) hours));
            } else if (hours >= 1L) {
                string = context.getString(R.string.trial_remaining_hours, Integer.valueOf((int) hours), Integer.valueOf((int) minutes));
            } else if (minutes >= 1L) {
                string = context.getString(R.string.trial_remaining_minutes, Integer.valueOf((int) minutes));
            } else {
                string = context.getString(R.string.trial_remaining_lt_minute);
            }
            // Only the countdown strings are title-cased; the expired text is returned as the
            // resource gives it.
            string = RuntimeHelpers.titleCase(string, locale);
        }
        scope.endReplaceableGroup(false);
        return string;
    }
}
