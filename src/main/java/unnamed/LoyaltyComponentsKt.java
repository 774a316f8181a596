/*
 * Builds the loyalty screen as composable functions, each emitting layout nodes through the
 * composer passed into it. LoyaltyScreen remembers a coroutine scope, the loaded state, a loading
 * flag and a refreshing flag. It builds a load action from them and starts it from a launched
 * effect. It then shows a placeholder, an error view with a retry button, or LoyaltyContent.
 * LoyaltyContent stacks the stats header with two stat cards, the referral code card with share
 * and copy buttons, three how-it-works steps and the activity rows or an empty message. Every
 * function follows one frame: build a dirty mask, run or skip its group, then store a restart
 * block holding its arguments.
 */
package unnamed;

import android.content.Context;

import com.rendania.vpn.R;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Result;

/**
 * Static UI builders for the loyalty screen. Each method takes ComposerImpl scope plus a changed bitmask.
 * Bit 0 stands alone, and each parameter after it owns three bits in order: the first parameter
 * 0xe, the second 0x70, the third 0x380, the fourth 0x1c00, the fifth 0xe000.
 */
public abstract class LoyaltyComponentsKt
{
    /**
     * Localized medium date format bound to the system default zone, built once when the class
     * loads. An Instant has no calendar fields of its own, so the zone is needed before a date can
     * be formatted. Because ZoneId.systemDefault() is read only here, a later change of the device
     * zone is not seen by this formatter. ActivityItem is its only user in this class.
     */
    public static final DateTimeFormatter dateFormatter;

    static
    {
        dateFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withZone(ZoneId.systemDefault());
    }

    /**
     * Draws a 44-high clickable row: an 18-unit icon, an 8-unit gap, then semibold text. enabled
     * only chooses colours. True gives an accent fill with a white icon and white text. False
     * gives a transparent fill, a border-coloured outline, an onSurfaceVariant icon and accent
     * text. The clickable modifier gets the same arguments in both cases, so onClick stays wired
     * when enabled is false.
     */
    public static final void ActionButton(String text, ImageVectorType icon, boolean enabled, ZeroArgFunction onClick, ComposeModifier modifier, ComposerImpl scope, int changed)
    {
        scope.startRestartImpl(-810035090);
        // The caller's bits are OR-ed with a fresh comparison for four of the five parameters.
        // enabled has no comparison here, so its slot (0x380) holds only what the caller passed. A
        // changed argument sets the higher code of its slot (4, 32, 2048, 16384). An unchanged one
        // sets the lower code (2, 16, 1024, 8192).
        int dirty = changed | (scope.changedImpl(text) ? 4 : 2) | (scope.changedImpl(icon) ? 32 : 16) | (scope.changedInstanceImpl(onClick) ? 2048 : 1024) | (scope.changedImpl(modifier) ? 16384 : 8192);
        // 0x2493 keeps bit 0 and the low bit of each of the five slots. 9362 (0x2492) is those
        // five low bits with bit 0 clear. Example: a changed text puts 4 in slot one, so bit 1 is
        // clear, the masked value cannot equal 9362, and the body runs. When every slot reads
        // unchanged, the group is skipped to its end instead.
        if (scope.shouldExecuteGroup(dirty & 1, (dirty & 0x2493) != 9362))
        {
            ComposeModifier size = SizeModifiers.height(modifier, 44.0f);
            ComposeShape shape = LoyaltyShapes.medium;
            ComposeModifier clickable = Interactions.clickable(Borders.border(BackgroundKt.background(LayoutKit.clip(size, shape), enabled ? Palette.accent : ColorValues.transparent, Widgets.defaultShape), 1.0f, enabled ? Palette.accent : Palette.border, shape), false, null, onClick, 15);
            AlignmentVertical verticalAlignment = Alignments.CENTER_VERTICALLY;
            RowLayoutPolicy rowPolicy = RowKt.rowMeasurePolicy(Arrange.CENTER, verticalAlignment, scope, 54);
            // The inline node frame repeated through this file starts here: read the composite key
            // and the current locals, materialize the modifier, then open a reusable node.
            int compositeKey = Long.hashCode(scope.compoundKeyHash);
            ComposerLocalMap locals = scope.currentLocalMap();
            ComposeModifier materialized = MergedUiHelpers.materializeModifier(scope, clickable);
            ComposeUiNodeConstructor factory = UiNodeOps.nodeFactory;
            scope.beginReusableNode();
            // On first composition a new node is created from the factory; on later passes the
            // node already at this position is reused. The setters below must come after this
            // step, because they act on that current node.
            if (scope.inserting)
            {
                scope.createNodeFrom(factory);
            }
            else
            {
                scope.useCurrentNode();
            }
            ComposeNodeOps.set(UiNodeOps.setMeasurePolicy, scope, rowPolicy);
            ComposeNodeOps.set(UiNodeOps.setLocalMap, scope, locals);
            ComposeNodeOps.set(UiNodeOps.setCompositeKeyHash, scope, Integer.valueOf(compositeKey));
            // reconcile runs the key block against the node after the key hash is stored. Inner
            // nodes later in this file do the same set-and-reconcile pair through
            // applyCompositeKeyHash.
            ComposeNodeOps.reconcile(scope, UiNodeOps.reapplyCompositeKey);
            ComposeNodeOps.set(UiNodeOps.setModifier, scope, materialized);
            long tint = enabled ? ColorValues.white : Palette.onSurfaceVariant;
            ModifierCompanion base = EmptyModifier.Instance;
            // dirty >> 3 moves the icon's slot (bits 4-6) into bits 1-3, the slot of icon's first
            // argument. The constant 0x1b0 fills the next two slots (0x30 and 0x180) for the null
            // description and the fixed size modifier.
            MaterialIconKt.icon(icon, null, SizeModifiers.size(base, 18.0f), tint, scope, (dirty >> 3 & 0xe) | 0x1b0, 0);
            Spacers.spacer(scope, SizeModifiers.width(base, 8.0f));
            ComposeTextStyle style = ComposeTextStyle.copy(TextStyles.body, 0L, 0L, FontWeights.semiBold, null, 0L, 0L, null, 16777211);
            // text is also Text's first argument, so its slot (dirty & 0xe) passes straight
            // through.
            MaterialTextKt.Text(text, null, enabled ? ColorValues.white : Palette.accent, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, scope, dirty & 0xe, 0, 131066);
            // Closes the row node opened above, balancing beginReusableNode.
            scope.endCurrentGroup(true);
        }
        else
        {
            scope.skipGroupToEnd();
        }
        // endRestartImpl returns a scope only when this call can be recomposed on its own. The
        // block keeps the original arguments and the caller's changed value, not dirty, so a
        // restart starts again from the caller's bits.
        RecomposeScope restartScope = scope.endRestartImpl();
        if (restartScope != null)
        {
            restartScope.restartBlock = new ActionButtonBlock(text, icon, enabled, onClick, modifier, changed);
        }
    }

    /**
     * Draws a centred full-width surface with a muted 32-unit loyalty icon above the
     * empty-activity message. It has no arguments to compare, so the run-or-skip decision rests on
     * the caller's bits and the composer alone.
     */
    public static final void EmptyActivity(int changed, ComposerImpl scope)
    {
        scope.startRestartImpl(194944922);
        if (scope.shouldExecuteGroup(changed & 1, changed != 0))
        {
            ModifierCompanion base = EmptyModifier.Instance;
            // The surface fills the full width; paddingSymmetric then gives 20 and 28 to the two
            // axes inside it.
            ComposeModifier container = LayoutKit.paddingSymmetric(Widgets.surface(SizeModifiers.fillMaxWidth(base, 1.0f), Surfaces.surfaceBrush), 20.0f, 28.0f);
            AlignmentHorizontal horizontalAlignment = Alignments.CENTER_HORIZONTALLY;
            ColumnLayoutPolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrange.TOP, horizontalAlignment, scope, 48);
            int compositeKey = Long.hashCode(scope.compoundKeyHash);
            ComposerLocalMap locals = scope.currentLocalMap();
            ComposeModifier materialized = MergedUiHelpers.materializeModifier(scope, container);
            ComposeUiNodeConstructor factory = UiNodeOps.nodeFactory;
            scope.beginReusableNode();
            if (scope.inserting)
            {
                scope.createNodeFrom(factory);
            }
            else
            {
                scope.useCurrentNode();
            }
            ComposeNodeOps.set(UiNodeOps.setMeasurePolicy, scope, columnPolicy);
            ComposeNodeOps.set(UiNodeOps.setLocalMap, scope, locals);
            ComposeNodeOps.set(UiNodeOps.setCompositeKeyHash, scope, Integer.valueOf(compositeKey));
            ComposeNodeOps.reconcile(scope, UiNodeOps.reapplyCompositeKey);
            ComposeNodeOps.set(UiNodeOps.setModifier, scope, materialized);
            ImageVectorType icon = LayoutKit.loyaltyIcon();
            long tint = Palette.muted;
            // 432 (0x1b0) sets the description and modifier slots as in ActionButton. The icon
            // slot stays 0 because this icon is not a parameter of the function.
            MaterialIconKt.icon(icon, null, SizeModifiers.size(base, 32.0f), tint, scope, 432, 0);
            String message = ComposeShortcuts.spacedStringResource(base, 12.0f, scope, R.string.loyalty_activity_empty, scope);
            ComposeTextStyle style = TextStyles.body;
            MaterialTextKt.Text(message, null, Palette.onSurfaceVariant, null, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, style, scope, 0, 0, 130042);
            scope.endCurrentGroup(true);
        }
        else
        {
            scope.skipGroupToEnd();
        }
        RecomposeScope restartScope = scope.endRestartImpl();
        if (restartScope != null)
        {
            // RecomposeBlock is shared by the three argument-less functions here. Its second value
            // differs per function: 14 here, 15 for LoadingPlaceholder and 16 for HowItWorks.
            restartScope.restartBlock = new RecomposeBlock(changed, 14);
        }
    }

    /**
     * Draws the hero card: a 48-unit success-coloured badge, a title, a subtitle, then a row of
     * two equal stat cards for active referrals and free days earned. Both counts are turned to
     * text with String.valueOf, so zero or a negative count appears exactly as passed.
     */
    public static final void StatsHeader(int activeReferrals, int freeDaysEarned, ComposerImpl scope, int changed)
    {
        scope.startRestartImpl(1732213458);
        // Only two slots are in use: activeReferrals in bits 1-3 and freeDaysEarned in bits 4-6.
        int dirty = changed | (scope.changedImpl(activeReferrals) ? 4 : 2) | (scope.changedImpl(freeDaysEarned) ? 32 : 16);
        // 0x13 keeps bit 0 and the low bits of the two slots; 18 means both read unchanged.
        // Example: freeDaysEarned going from 3 to 4 sets 32, which clears bit 4 of the masked
        // value, and the body runs.
        if (scope.shouldExecuteGroup(dirty & 1, (dirty & 0x13) != 18))
        {
            ModifierCompanion base = EmptyModifier.Instance;
            ComposeModifier container = LayoutKit.paddingAll(Widgets.surface(SizeModifiers.fillMaxWidth(base, 1.0f), Surfaces.surfaceBrush), 20.0f);
            ColumnLayoutPolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrange.TOP, Alignments.START, scope, 0);
            int compositeKey = Long.hashCode(scope.compoundKeyHash);
            ComposerLocalMap locals = scope.currentLocalMap();
            ComposeModifier materialized = MergedUiHelpers.materializeModifier(scope, container);
            ComposeUiNodeConstructor factory = UiNodeOps.nodeFactory;
            scope.beginReusableNode();
            if (scope.inserting)
            {
                scope.createNodeFrom(factory);
            }
            else
            {
                scope.useCurrentNode();
            }
            // The setters and the key block are held in locals because the inner row node below
            // reuses them.
            UiNodeSetter setPolicy = UiNodeOps.setMeasurePolicy;
            ComposeNodeOps.set(setPolicy, scope, columnPolicy);
            UiNodeSetter setLocals = UiNodeOps.setLocalMap;
            ComposeNodeOps.set(setLocals, scope, locals);
            UiNodeSetter setKey = UiNodeOps.setCompositeKeyHash;
            ComposeNodeOps.set(setKey, scope, Integer.valueOf(compositeKey));
            ReconcileBlock keyUpdate = UiNodeOps.reapplyCompositeKey;
            ComposeNodeOps.reconcile(scope, keyUpdate);
            UiNodeSetter setModifier = UiNodeOps.setModifier;
            ComposeNodeOps.set(setModifier, scope, materialized);
            ImageVectorType heroIcon = LayoutKit.loyaltyIcon();
            // The same success colour serves the hero badge here and the free-days value further
            // down.
            long accent = LoyaltyColors.success;
            Widgets.iconBadge(heroIcon, null, accent, 48.0f, scope, 3072, 18);
            String title = ComposeShortcuts.spacedStringResource(base, 14.0f, scope, R.string.loyalty_hero_title, scope);
            ComposeTextStyle titleStyle = TextStyles.title;
            MaterialTextKt.Text(title, null, Palette.accent, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, scope, 0, 0, 131066);
            String subtitle = ComposeShortcuts.spacedStringResource(base, 4.0f, scope, R.string.loyalty_hero_subtitle, scope);
            ComposeTextStyle subtitleStyle = TextStyles.body;
            MaterialTextKt.Text(subtitle, null, Palette.onSurfaceVariant, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, scope, 0, 0, 131066);
            Spacers.spacer(scope, SizeModifiers.height(base, 18.0f));
            // Row children are spaced 12 apart with top alignment. Each card's weight of 1.0 then
            // splits the width left after the gap evenly, so each card takes half.
            RowLayoutPolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedByArrangement(12.0f, new SpacedByAlignment(2)), Alignments.TOP, scope, 0);
            int rowKey = Long.hashCode(scope.compoundKeyHash);
            ComposerLocalMap rowLocals = scope.currentLocalMap();
            // The row has no modifier of its own, so the empty modifier is the one materialized.
            ComposeModifier rowModifier = MergedUiHelpers.materializeModifier(scope, base);
            scope.beginReusableNode();
            if (scope.inserting)
            {
                scope.createNodeFrom(factory);
            }
            else
            {
                scope.useCurrentNode();
            }
            ComposeNodeOps.set(setPolicy, scope, rowPolicy);
            ComposeNodeOps.set(setLocals, scope, rowLocals);
            // Combined form of the key-hash set and reconcile that the outer node does in two
            // steps.
            OutlinedComposeHelpers.applyCompositeKeyHash(rowKey, scope, setKey, scope, keyUpdate);
            ComposeNodeOps.set(setModifier, scope, rowModifier);
            // The group icon is built once and stored in a static cache. Every later call, from
            // any instance of this screen, reuses the same object.
            ImageVectorType groupsIcon = GroupsIconCache.groupsIconCache;
            if (groupsIcon == null)
            {
                // The path coordinates below lie in the 24-unit square given to the builder. Each
                // close() ends one filled shape, and the moveTo that follows starts the next one.
                VectorBuilder builder = new VectorBuilder("Filled.Groups", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = VectorDefaults.DEFAULT_FILL;
                SolidFill fill = new SolidFill(ColorValue.BLACK);
                VectorPathBuilder path = OutlinedComposeHelpers.pathStart(12.0f, 12.75f);
                path.curveToRelative(1.63f, 0.0f, 3.07f, 0.39f, 4.24f, 0.9f);
                path.curveToRelative(1.08f, 0.48f, 1.76f, 1.56f, 1.76f, 2.73f);
                path.lineTo(18.0f, 18.0f);
                path.horizontalLineTo(6.0f);
                path.lineToRelative(0.0f, -1.61f);
                path.curveToRelative(0.0f, -1.18f, 0.68f, -2.26f, 1.76f, -2.73f);
                path.curveTo(8.93f, 13.14f, 10.37f, 12.75f, 12.0f, 12.75f);
                path.close();
                path.moveTo(4.0f, 13.0f);
                path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                path.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f);
                path.curveTo(2.0f, 12.1f, 2.9f, 13.0f, 4.0f, 13.0f);
                path.close();
                path.moveTo(5.13f, 14.1f);
                path.curveTo(4.76f, 14.04f, 4.39f, 14.0f, 4.0f, 14.0f);
                path.curveToRelative(-0.99f, 0.0f, -1.93f, 0.21f, -2.78f, 0.58f);
                path.curveTo(0.48f, 14.9f, 0.0f, 15.62f, 0.0f, 16.43f);
                path.verticalLineTo(18.0f);
                path.lineToRelative(4.5f, 0.0f);
                path.verticalLineToRelative(-1.61f);
                path.curveTo(4.5f, 15.56f, 4.73f, 14.78f, 5.13f, 14.1f);
                path.close();
                path.moveTo(20.0f, 13.0f);
                path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                path.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f);
                path.curveTo(18.0f, 12.1f, 18.9f, 13.0f, 20.0f, 13.0f);
                path.close();
                path.moveTo(24.0f, 16.43f);
                path.curveToRelative(0.0f, -0.81f, -0.48f, -1.53f, -1.22f, -1.85f);
                path.curveTo(21.93f, 14.21f, 20.99f, 14.0f, 20.0f, 14.0f);
                path.curveToRelative(-0.39f, 0.0f, -0.76f, 0.04f, -1.13f, 0.1f);
                path.curveToRelative(0.4f, 0.68f, 0.63f, 1.46f, 0.63f, 2.29f);
                path.verticalLineTo(18.0f);
                path.lineToRelative(4.5f, 0.0f);
                path.verticalLineTo(16.43f);
                path.close();
                path.moveTo(12.0f, 6.0f);
                path.curveToRelative(1.66f, 0.0f, 3.0f, 1.34f, 3.0f, 3.0f);
                path.curveToRelative(0.0f, 1.66f, -1.34f, 3.0f, -3.0f, 3.0f);
                path.reflectiveCurveToRelative(-3.0f, -1.34f, -3.0f, -3.0f);
                path.curveTo(9.0f, 7.34f, 10.34f, 6.0f, 12.0f, 6.0f);
                path.close();
                // All subpaths go into a single path with the one black fill.
                VectorBuilder.addPath(builder, path.nodes, fill);
                groupsIcon = builder.build();
                GroupsIconCache.groupsIconCache = groupsIcon;
            }
            // defaults 16 (bit 4) marks valueColor as omitted, so the 0L passed here is replaced
            // by Palette.accent inside StatCard. The free-days card passes the accent color instead.
            StatCard(groupsIcon, String.valueOf(activeReferrals), ComposeNodeOps.stringResource(R.string.loyalty_stat_referrals, scope), new WeightElement(1.0f, true), 0L, scope, 0, 16);
            StatCard(MaterialIconGetters.freeDaysIcon(), String.valueOf(freeDaysEarned), ComposeNodeOps.stringResource(R.string.loyalty_stat_days, scope), new WeightElement(1.0f, true), accent, scope, 0, 0);
            // The first call closes the stat row node and the second closes the outer column.
            // Dropping or swapping either one unbalances the node tree.
            scope.endCurrentGroup(true);
            scope.endCurrentGroup(true);
        }
        else
        {
            scope.skipGroupToEnd();
        }
        RecomposeScope restartScope = scope.endRestartImpl();
        if (restartScope != null)
        {
            restartScope.restartBlock = new StatsHeaderBlock(activeReferrals, freeDaysEarned, changed);
        }
    }

    /**
     * Draws one activity row: a person badge, then a weighted column with the entry title and an
     * optional date, then a trailing bonus when it is positive. The title is the monthly,
     * quarterly or yearly plan name, or the referral string when plan is null.
     */
    public static final void ActivityItem(ActivityEntry entry, ComposerImpl scope, int changed)
    {
        scope.startRestartImpl(-1742164994);
        // entry is compared by instance. LoyaltyContent passes 8, whose bit 3 lies outside the
        // test mask, so the decision rests on this comparison.
        int dirty = changed | (scope.changedInstanceImpl(entry) ? 4 : 2);
        // For the same entry, dirty is 8 | 2, so dirty & 3 is 2 and the row may be skipped. A new
        // entry object gives 8 | 4, so dirty & 3 is 0 and the row runs.
        if (scope.shouldExecuteGroup(dirty & 1, (dirty & 3) != 2))
        {
            // entry must be non-null, since its fields are read directly.
            CryptoPlan plan = entry.plan;
            int bonus = entry.bonus;
            int planIndex;
            if (plan == null)
            {
                planIndex = -1;
            }
            else
            {
                // The switch map turns the plan's ordinal into the branch numbers 1 to 3 tested
                // below. A null plan never reaches it and takes -1.
                planIndex = EnumSwitchMap.$SwitchMap$unnamed$CryptoPlan[plan.ordinal()];
            }
            // Plan purchases show the plan name; entries without a plan are referrals
            String entryTitle;
            if (planIndex != -1)
            {
                if (planIndex != 1)
                {
                    if (planIndex != 2)
                    {
                        if (planIndex != 3)
                        {
                            // Any index other than -1, 1, 2 or 3 opens and closes an empty replace
                            // group and calls throwNoneMatched. The return after it leaves the
                            // method without drawing the row.
                            scope.beginReplaceGroup(816688555);
                            scope.endCurrentGroup(false);
                            WhenBranches.throwNoneMatched();
                            return;
                        }
                        // Each title branch reads its string under its own group key. Switching an
                        // entry between plans therefore replaces the group instead of reusing
                        // another branch's slots.
                        entryTitle = ComposeShortcuts.groupedStringResource(scope, 816695054, R.string.crypto_plan_name_yearly, scope, false);
                    }
                    else
                    {
                        entryTitle = ComposeShortcuts.groupedStringResource(scope, 816692465, R.string.crypto_plan_name_quarterly, scope, false);
                    }
                }
                else
                {
                    entryTitle = ComposeShortcuts.groupedStringResource(scope, 816689839, R.string.crypto_plan_name_monthly, scope, false);
                }
            }
            else
            {
                entryTitle = ComposeShortcuts.groupedStringResource(scope, 816697136, R.string.loyalty_activity_referral, scope, false);
            }
            Instant timestamp = entry.timestamp;
            String formattedDate = null;
            Object formatted = null;
            if (timestamp != null)
            {
                Object result;
                // Any Throwable from formatting is caught and wrapped in Result.Failure. The instanceof test
                // then leaves formattedDate null, so a timestamp that cannot be formatted hides
                // the date line instead of failing the row. A null timestamp also gives null.
                try
                {
                    result = dateFormatter.format(timestamp);
                }
                catch (Throwable failure)
                {
                    result = new Result.Failure(failure);
                }
                if (!(result instanceof Result.Failure))
                {
                    formatted = result;
                }
                formattedDate = (String) formatted;
            }
            ModifierCompanion base = EmptyModifier.Instance;
            // The full-width row first gets paddingEdgesWithMask(8.0f, mask 7), then the
            // small-shaped surface, then 14 and 12 of inner padding. LoadingPlaceholder's rows use
            // the same outer padding call and the same small shape.
            ComposeModifier container = LayoutKit.paddingSymmetric(Widgets.surface(LayoutKit.paddingEdgesWithMask(SizeModifiers.fillMaxWidth(base, 1.0f), 0.0f, 0.0f, 0.0f, 8.0f, 7), LoyaltyShapes.small), 14.0f, 12.0f);
            AlignmentVertical verticalAlignment = Alignments.CENTER_VERTICALLY;
            RowLayoutPolicy rowPolicy = RowKt.rowMeasurePolicy(Arrange.START, verticalAlignment, scope, 48);
            int compositeKey = Long.hashCode(scope.compoundKeyHash);
            ComposerLocalMap locals = scope.currentLocalMap();
            ComposeModifier materialized = MergedUiHelpers.materializeModifier(scope, container);
            ComposeUiNodeConstructor factory = UiNodeOps.nodeFactory;
            scope.beginReusableNode();
            if (scope.inserting)
            {
                scope.createNodeFrom(factory);
            }
            else
            {
                scope.useCurrentNode();
            }
            UiNodeSetter setPolicy = UiNodeOps.setMeasurePolicy;
            ComposeNodeOps.set(setPolicy, scope, rowPolicy);
            UiNodeSetter setLocals = UiNodeOps.setLocalMap;
            ComposeNodeOps.set(setLocals, scope, locals);
            UiNodeSetter setKey = UiNodeOps.setCompositeKeyHash;
            ComposeNodeOps.set(setKey, scope, Integer.valueOf(compositeKey));
            ReconcileBlock keyUpdate = UiNodeOps.reapplyCompositeKey;
            ComposeNodeOps.reconcile(scope, keyUpdate);
            UiNodeSetter setModifier = UiNodeOps.setModifier;
            ComposeNodeOps.set(setModifier, scope, materialized);
            Widgets.iconBadge(MaterialIconGetters.personIcon(), null, Palette.onSurfaceVariant, 0.0f, scope, 0, 26);
            Spacers.spacer(scope, SizeModifiers.width(base, 14.0f));
            WeightElement weight = new WeightElement(1.0f, true);
            ColumnLayoutPolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrange.TOP, Alignments.START, scope, 0);
            int columnKey = Long.hashCode(scope.compoundKeyHash);
            ComposerLocalMap columnLocals = scope.currentLocalMap();
            // The inner column's only modifier is weight 1.0, so it takes the width left between
            // the badge-plus-spacer and the bonus text.
            ComposeModifier columnModifier = MergedUiHelpers.materializeModifier(scope, weight);
            scope.beginReusableNode();
            if (scope.inserting)
            {
                scope.createNodeFrom(factory);
            }
            else
            {
                scope.useCurrentNode();
            }
            ComposeNodeOps.set(setPolicy, scope, columnPolicy);
            ComposeNodeOps.set(setLocals, scope, columnLocals);
            OutlinedComposeHelpers.applyCompositeKeyHash(columnKey, scope, setKey, scope, keyUpdate);
            ComposeNodeOps.set(setModifier, scope, columnModifier);
            FontFamilyType fontFamily = TextStyles.fontFamily;
            ComposeTextStyle titleStyle = ComposeTextStyle.copy(TextStyles.body, 0L, 0L, FontWeights.medium, null, 0L, 0L, null, 16777211);
            MaterialTextKt.Text(entryTitle, null, Palette.accent, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, scope, 0, 0, 131066);
            // Both branches open a replace group with distinct keys. Whether a date is present
            // therefore changes the group's identity in the slot table.
            if (formattedDate != null)
            {
                scope.beginReplaceGroup(1550734736);
                ComposeTextStyle dateStyle = TextStyles.label;
                MaterialTextKt.Text(formattedDate, null, Palette.muted, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, dateStyle, scope, 0, 0, 131066);
                scope.endCurrentGroup(false);
            }
            else
            {
                scope.beginReplaceGroup(1550804362);
                scope.endCurrentGroup(false);
            }
            // Closes the title column; the bonus text that follows is a sibling in the outer row.
            scope.endCurrentGroup(true);
            // Only a positive bonus is shown; zero or a negative value takes the empty group.
            // Example: bonus 7 formats loyalty_activity_bonus with the Integer 7 and draws it with
            // styleOf(13, bold) in the success colour.
            if (bonus > 0)
            {
                scope.beginReplaceGroup(-372223214);
                String bonusText = ComposeNodeOps.stringResource(R.string.loyalty_activity_bonus, new Object[] {Integer.valueOf(bonus)}, scope);
                ComposeTextStyle bonusStyle = TextStyles.styleOf(13, FontWeights.bold);
                MaterialTextKt.Text(bonusText, null, LoyaltyColors.success, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, bonusStyle, scope, 0, 0, 131066);
                scope.endCurrentGroup(false);
            }
            else
            {
                scope.beginReplaceGroup(-372015328);
                scope.endCurrentGroup(false);
            }
            // Closes the outer row node.
            scope.endCurrentGroup(true);
        }
        else
        {
            scope.skipGroupToEnd();
        }
        RecomposeScope restartScope = scope.endRestartImpl();
        if (restartScope != null)
        {
            // ContentOrActivityItemBlock is shared with LoyaltyContent; its middle value differs,
            // 11 here and 10 there.
            restartScope.restartBlock = new ContentOrActivityItemBlock(changed, 11, entry);
        }
    }

    /**
     * Draws a full-width surface column of three steps with dividers between them. The first two
     * steps pass 0L with defaults 8, so HowStep replaces the tint with onSurfaceVariant. The third
     * passes defaults 0 and keeps LoyaltyColors.success.
     */
    public static final void HowItWorks(int changed, ComposerImpl scope)
    {
        scope.startRestartImpl(468619105);
        if (scope.shouldExecuteGroup(changed & 1, changed != 0))
        {
            ComposeModifier container = Widgets.surface(SizeModifiers.fillMaxWidth(EmptyModifier.Instance, 1.0f), Surfaces.surfaceBrush);
            ColumnLayoutPolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrange.TOP, Alignments.START, scope, 0);
            int compositeKey = Long.hashCode(scope.compoundKeyHash);
            ComposerLocalMap locals = scope.currentLocalMap();
            ComposeModifier materialized = MergedUiHelpers.materializeModifier(scope, container);
            ComposeUiNodeConstructor factory = UiNodeOps.nodeFactory;
            scope.beginReusableNode();
            if (scope.inserting)
            {
                scope.createNodeFrom(factory);
            }
            else
            {
                scope.useCurrentNode();
            }
            ComposeNodeOps.set(UiNodeOps.setMeasurePolicy, scope, columnPolicy);
            ComposeNodeOps.set(UiNodeOps.setLocalMap, scope, locals);
            ComposeNodeOps.set(UiNodeOps.setCompositeKeyHash, scope, Integer.valueOf(compositeKey));
            ComposeNodeOps.reconcile(scope, UiNodeOps.reapplyCompositeKey);
            ComposeNodeOps.set(UiNodeOps.setModifier, scope, materialized);
            HowStep(ShareIconGetter.shareIcon(), ComposeNodeOps.stringResource(R.string.loyalty_how_1_title, scope), ComposeNodeOps.stringResource(R.string.loyalty_how_1_body, scope), 0L, scope, 0, 8);
            Widgets.divider(null, scope, 0);
            HowStep(MaterialIconGetters.personIcon(), ComposeNodeOps.stringResource(R.string.loyalty_how_2_title, scope), ComposeNodeOps.stringResource(R.string.loyalty_how_2_body, scope), 0L, scope, 0, 8);
            Widgets.divider(null, scope, 0);
            HowStep(MaterialIconGetters.freeDaysIcon(), ComposeNodeOps.stringResource(R.string.loyalty_how_3_title, scope), ComposeNodeOps.stringResource(R.string.loyalty_how_3_body, scope), LoyaltyColors.success, scope, 0, 0);
            scope.endCurrentGroup(true);
        }
        else
        {
            scope.skipGroupToEnd();
        }
        RecomposeScope restartScope = scope.endRestartImpl();
        if (restartScope != null)
        {
            restartScope.restartBlock = new RecomposeBlock(changed, 16);
        }
    }

    /**
     * Draws one step row: a tinted badge, a 14-unit gap, then a weighted column with a
     * medium-weight title above a label-style body. defaults bit 3 (8) marks iconTint, the fourth
     * parameter, as omitted. Its slot is bits 10-12 (0x1c00).
     */
    public static final void HowStep(ImageVectorType icon, String title, String body, long iconTint, ComposerImpl scope, int changed, int defaults)
    {
        scope.startRestartImpl(280714841);
        int dirty = changed | (scope.changedImpl(icon) ? 4 : 2) | (scope.changedImpl(title) ? 32 : 16) | (scope.changedImpl(body) ? 256 : 128);
        int tintBits;
        // An omitted tint is not compared at all and is recorded as unchanged (1024). The 0L
        // placeholder from the caller therefore never counts as a change.
        if ((defaults & 8) == 0 && scope.changedImpl(iconTint))
        {
            tintBits = 2048;
        }
        else
        {
            tintBits = 1024;
        }
        dirty = dirty | tintBits;
        // 0x493 covers bit 0 and the low bits of the four slots; 1170 (0x492) means all four are
        // unchanged. Example: when only body changes, bits 7-9 hold 256, bit 7 is clear, and the
        // body runs.
        if (scope.shouldExecuteGroup(dirty & 1, (dirty & 0x493) != 1170))
        {
            scope.startDefaults();
            // When bit 0 of changed is set and the composer reports the defaults still valid, the
            // defaults group is skipped. Otherwise the defaults are worked out again in the branch
            // below.
            if ((changed & 1) != 0 && !scope.getDefaultsInvalid())
            {
                scope.skipGroupToEnd();
                if ((defaults & 8) != 0)
                {
                    // Clearing bits 10-12 means no change code for the tint is passed on,
                    // whichever branch handled the omitted value.
                    dirty &= ~0x1c00;
                }
            }
            else if ((defaults & 8) != 0)
            {
                // The fallback Palette.onSurfaceVariant applies only on this branch. The branch above keeps whatever
                // iconTint arrived.
                iconTint = Palette.onSurfaceVariant;
                dirty &= ~0x1c00;
            }
            scope.endDefaults();
            ModifierCompanion base = EmptyModifier.Instance;
            ComposeModifier container = LayoutKit.paddingSymmetric(SizeModifiers.fillMaxWidth(base, 1.0f), 16.0f, 14.0f);
            AlignmentVertical verticalAlignment = Alignments.CENTER_VERTICALLY;
            RowLayoutPolicy rowPolicy = RowKt.rowMeasurePolicy(Arrange.START, verticalAlignment, scope, 48);
            int compositeKey = Long.hashCode(scope.compoundKeyHash);
            ComposerLocalMap locals = scope.currentLocalMap();
            ComposeModifier materialized = MergedUiHelpers.materializeModifier(scope, container);
            ComposeUiNodeConstructor factory = UiNodeOps.nodeFactory;
            scope.beginReusableNode();
            if (scope.inserting)
            {
                scope.createNodeFrom(factory);
            }
            else
            {
                scope.useCurrentNode();
            }
            UiNodeSetter setPolicy = UiNodeOps.setMeasurePolicy;
            ComposeNodeOps.set(setPolicy, scope, rowPolicy);
            UiNodeSetter setLocals = UiNodeOps.setLocalMap;
            ComposeNodeOps.set(setLocals, scope, locals);
            UiNodeSetter setKey = UiNodeOps.setCompositeKeyHash;
            ComposeNodeOps.set(setKey, scope, Integer.valueOf(compositeKey));
            ReconcileBlock keyUpdate = UiNodeOps.reapplyCompositeKey;
            ComposeNodeOps.reconcile(scope, keyUpdate);
            UiNodeSetter setModifier = UiNodeOps.setModifier;
            ComposeNodeOps.set(setModifier, scope, materialized);
            int shifted = dirty >> 3;
            // shifted moves the tint slot from bits 10-12 to bits 7-9 (0x380). That is the third
            // slot, matching iconTint as Widgets.iconBadge's third argument. The icon slot stays at bits 1-3.
            Widgets.iconBadge(icon, null, iconTint, 0.0f, scope, (dirty & 0xe) | (shifted & 0x380), 26);
            Spacers.spacer(scope, SizeModifiers.width(base, 14.0f));
            WeightElement weight = new WeightElement(1.0f, true);
            ColumnLayoutPolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrange.TOP, Alignments.START, scope, 0);
            int columnKey = Long.hashCode(scope.compoundKeyHash);
            ComposerLocalMap columnLocals = scope.currentLocalMap();
            ComposeModifier columnModifier = MergedUiHelpers.materializeModifier(scope, weight);
            scope.beginReusableNode();
            if (scope.inserting)
            {
                scope.createNodeFrom(factory);
            }
            else
            {
                scope.useCurrentNode();
            }
            ComposeNodeOps.set(setPolicy, scope, columnPolicy);
            ComposeNodeOps.set(setLocals, scope, columnLocals);
            OutlinedComposeHelpers.applyCompositeKeyHash(columnKey, scope, setKey, scope, keyUpdate);
            ComposeNodeOps.set(setModifier, scope, columnModifier);
            ComposeTextStyle titleStyle = ComposeTextStyle.copy(TextStyles.bodyStrong, 0L, 0L, FontWeights.medium, null, 0L, 0L, null, 16777211);
            // shifted & 0xe brings title's slot (bits 4-6) down to bits 1-3, the slot of Text's
            // first argument.
            MaterialTextKt.Text(title, null, Palette.accent, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, scope, shifted & 0xe, 0, 131066);
            Spacers.spacer(scope, SizeModifiers.height(base, 2.0f));
            ComposeTextStyle bodyStyle = TextStyles.label;
            // (dirty >> 6) & 0xe does the same for body's slot in bits 7-9. Example: a changed
            // body sets 256; 256 >> 6 is 4, the changed code of the first slot.
            MaterialTextKt.Text(body, null, Palette.onSurfaceVariant, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, scope, (dirty >> 6) & 0xe, 0, 131066);
            // The first call closes the text column and the second closes the step row.
            scope.endCurrentGroup(true);
            scope.endCurrentGroup(true);
        }
        else
        {
            scope.skipGroupToEnd();
        }
        RecomposeScope restartScope = scope.endRestartImpl();
        if (restartScope != null)
        {
            // The block captures iconTint as it stands after the defaults step, together with the
            // original changed and defaults values.
            restartScope.restartBlock = new HowStepBlock(icon, title, body, iconTint, changed, defaults, 1);
        }
    }

    /**
     * Lays out the loaded state without a container node of its own, so each child lands in the
     * caller's layout, the column opened by LoyaltyScreen. The sections run in a fixed order.
     * First come the stats header, a 20-unit gap, the referral code card, and the how-it-works
     * title with its steps. Then come a 24-unit gap, the activity title with its rows or the empty
     * message, and a final 24-unit gap.
     */
    public static final void LoyaltyContent(LoyaltyState state, ComposerImpl scope, int changed)
    {
        scope.startRestartImpl(1357782263);
        // state is compared by instance. A new LoyaltyState object re-runs this body even when its
        // fields are equal, while changing fields of the same object gives the unchanged code.
        int dirty = (scope.changedInstanceImpl(state) ? 4 : 2) | changed;
        if (scope.shouldExecuteGroup(dirty & 1, (dirty & 3) != 2))
        {
            int activeReferrals = state.activeReferrals;
            // activity is used directly, so state.activity must be non-null; an empty list shows
            // EmptyActivity.
            ArrayList activity = state.activity;
            StatsHeader(activeReferrals, state.freeDaysEarned, scope, 0);
            ModifierCompanion base = EmptyModifier.Instance;
            Spacers.spacer(scope, SizeModifiers.height(base, 20.0f));
            ReferralCode(state.referralCode, scope, 0);
            String howTitle = ComposeShortcuts.spacedStringResource(base, 24.0f, scope, R.string.loyalty_how_title, scope);
            SectionTitle(howTitle, scope, 0);
            HowItWorks(0, scope);
            Spacers.spacer(scope, SizeModifiers.height(base, 24.0f));
            String activityTitle = ComposeNodeOps.stringResource(R.string.loyalty_activity_title, scope);
            SectionTitle(activityTitle, scope, 0);
            // The two branches use different replace-group keys, so moving between an empty list
            // and a filled one swaps the whole group.
            if (!activity.isEmpty())
            {
                scope.beginReplaceGroup(-310110892);
                Iterator it = activity.iterator();
                while (it.hasNext())
                {
                    // Rows carry no key, so each is matched to the previous pass by its position
                    // in the list. Inserting at the front shifts which entry each position holds.
                    // 8 is the changed value given for the entry slot.
                    ActivityItem((ActivityEntry) it.next(), scope, 8);
                }
                scope.endCurrentGroup(false);
            }
            else
            {
                scope.beginReplaceGroup(-310148340);
                EmptyActivity(0, scope);
                scope.endCurrentGroup(false);
            }
            Spacers.spacer(scope, SizeModifiers.height(base, 24.0f));
        }
        else
        {
            scope.skipGroupToEnd();
        }
        RecomposeScope restartScope = scope.endRestartImpl();
        if (restartScope != null)
        {
            restartScope.restartBlock = new ContentOrActivityItemBlock(changed, 10, state);
        }
    }

    /**
     * Shows the generic error text centred across the full width, with a retry button below it.
     * The button's sixth argument, enabled in the code's terms, is true only when isRefreshing is
     * false. Its seventh argument receives isRefreshing itself.
     */
    public static final void ErrorState(boolean isRefreshing, ZeroArgFunction onRetry, ComposerImpl scope, int changed)
    {
        scope.startRestartImpl(-973544904);
        // isRefreshing occupies bits 1-3 and onRetry bits 4-6; onRetry is compared by instance.
        int dirty = changed | (scope.changedImpl(isRefreshing) ? 4 : 2) | (scope.changedInstanceImpl(onRetry) ? 32 : 16);
        if (scope.shouldExecuteGroup(dirty & 1, (dirty & 0x13) != 18))
        {
            ModifierCompanion base = EmptyModifier.Instance;
            String message = ComposeShortcuts.spacedStringResource(base, 40.0f, scope, R.string.crypto_error_generic, scope);
            ComposeTextStyle style = TextStyles.bodyStrong;
            long color = Palette.onSurfaceVariant;
            MaterialTextKt.Text(message, SizeKt.wrapContentHeight(SizeModifiers.fillMaxWidth(base, 1.0f)), color, null, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, style, scope, 48, 0, 130040);
            String retryLabel = ComposeShortcuts.spacedStringResource(base, 18.0f, scope, R.string.common_try_again, scope);
            // dirty & 0x70 passes onRetry's slot through, because it is also primaryButton's
            // second argument. (dirty << 18) & 0x380000 moves isRefreshing's slot from bits 1-3 to
            // bits 19-21, the seventh slot. Example: a changed isRefreshing gives 4, and 4 << 18
            // is 0x100000. The sixth argument, !isRefreshing, gets no bits.
            Widgets.primaryButton(retryLabel, onRetry, null, 0L, 0L, !isRefreshing, isRefreshing, scope, (dirty & 0x70) | ((dirty << 18) & 0x380000), 28);
        }
        else
        {
            scope.skipGroupToEnd();
        }
        RecomposeScope restartScope = scope.endRestartImpl();
        if (restartScope != null)
        {
            restartScope.restartBlock = new ErrorStateBlock(isRefreshing, onRetry, changed, 2);
        }
    }

    /**
     * Owns the screen's state. It reads the repository, remembers a coroutine scope and three
     * mutable states, builds a load action from them and starts it from a launched effect, then
     * draws one of three views inside a column. The states begin as null data, loading true and
     * refreshing false. The load action receives all of them, while this method reads only the
     * data and loading states.
     */
    public static final void LoyaltyScreen(ComposeModifier modifier, ComposerImpl scope, int changed)
    {
        scope.startRestartImpl(993609241);
        // OR-ing 6 fixes the modifier's slot instead of comparing it, so a new modifier never
        // counts as a change. dirty & 3 is then 2 unless bit 0 of changed is set.
        int dirty = changed | 6;
        if (scope.shouldExecuteGroup(dirty & 1, (dirty & 3) != 2))
        {
            CryptoRepository cryptoRepo = AppDependencies.sessionRepo;
            if (cryptoRepo == null)
            {
                // cryptoRepo must be assigned before this screen is shown. If kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException returns,
                // throw null raises a NullPointerException, so nothing below runs with a null
                // repository.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("cryptoRepo");
                throw null;
            }
            // Remembered values come from consecutive slots in a fixed order: coroutine scope,
            // data state, loading, refreshing, load action, effect. Adding, removing or reordering
            // any of them shifts every later slot. The empty marker means a slot was never
            // written, as on first composition.
            Object remembered = scope.nextSlot();
            ComposerEmpty empty = EmptyMarker.INSTANCE;
            if (remembered == empty)
            {
                remembered = ComposeHelpers.rememberScope(scope);
                scope.updateSlot(remembered);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) remembered;
            Object rememberedState = scope.nextSlot();
            if (rememberedState == empty)
            {
                rememberedState = SnapshotStates.mutableStateOf(null);
                scope.updateSlot(rememberedState);
            }
            MutableStateType loyaltyState = (MutableStateType) rememberedState;
            Object rememberedLoading = scope.nextSlot();
            if (rememberedLoading == empty)
            {
                rememberedLoading = SnapshotStates.mutableStateOf(Boolean.TRUE);
                scope.updateSlot(rememberedLoading);
            }
            MutableStateType loading = (MutableStateType) rememberedLoading;
            Object rememberedRefreshing = scope.nextSlot();
            if (rememberedRefreshing == empty)
            {
                rememberedRefreshing = SnapshotStates.mutableStateOf(Boolean.FALSE);
                scope.updateSlot(rememberedRefreshing);
            }
            MutableStateType refreshing = (MutableStateType) rememberedRefreshing;
            // The single | makes both comparisons run, so each consumes its slot on every pass.
            // With || the second comparison would be skipped when the first is true, misaligning
            // the slots after it.
            boolean dependenciesChanged = scope.changedInstanceImpl(coroutineScope) | scope.changedInstanceImpl(cryptoRepo);
            Object rememberedLoad = scope.nextSlot();
            // The load action is rebuilt on first composition, or when the coroutine scope or the
            // repository instance differs from the last pass.
            if (dependenciesChanged || rememberedLoad == empty)
            {
                rememberedLoad = new LoyaltyLoadAction(coroutineScope, loading, refreshing, cryptoRepo, loyaltyState);
                scope.updateSlot(rememberedLoad);
            }
            ZeroArgFunction load = (ZeroArgFunction) rememberedLoad;
            boolean loadChanged = scope.changedImpl(load);
            Object rememberedEffect = scope.nextSlot();
            // The effect object is rebuilt whenever the load action changes.
            if (loadChanged || rememberedEffect == empty)
            {
                rememberedEffect = new LoyaltyLoadEffect(load, null, 0);
                scope.updateSlot(rememberedEffect);
            }
            // The effect's key is the constant Unit, which never changes between passes.
            Effects.launchedEffect((kotlin.jvm.functions.Function2) rememberedEffect, scope, kotlin.Unit.INSTANCE);
            ColumnLayoutPolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrange.TOP, Alignments.START, scope, 0);
            int compositeKey = Long.hashCode(scope.compoundKeyHash);
            ComposerLocalMap locals = scope.currentLocalMap();
            ModifierCompanion base = EmptyModifier.Instance;
            ComposeModifier materialized = MergedUiHelpers.materializeModifier(scope, base);
            ComposeUiNodeConstructor factory = UiNodeOps.nodeFactory;
            scope.beginReusableNode();
            if (scope.inserting)
            {
                scope.createNodeFrom(factory);
            }
            else
            {
                scope.useCurrentNode();
            }
            ComposeNodeOps.set(UiNodeOps.setMeasurePolicy, scope, columnPolicy);
            ComposeNodeOps.set(UiNodeOps.setLocalMap, scope, locals);
            ComposeNodeOps.set(UiNodeOps.setCompositeKeyHash, scope, Integer.valueOf(compositeKey));
            ComposeNodeOps.reconcile(scope, UiNodeOps.reapplyCompositeKey);
            ComposeNodeOps.set(UiNodeOps.setModifier, scope, materialized);
            LoyaltyState value = (LoyaltyState) loyaltyState.getValue();
            // There are three cases. Loading with no data shows the placeholder, and no data while
            // not loading shows the error view. Any data shows the content, even while loading is
            // true again. In the error branch loading is always false, so ErrorState always gets
            // isRefreshing false and an enabled retry that calls the same load action.
            if (((Boolean) loading.getValue()).booleanValue() && value == null)
            {
                scope.beginReplaceGroup(-2037539488);
                LoadingPlaceholder(0, scope);
                scope.endCurrentGroup(false);
            }
            else if (value == null)
            {
                scope.beginReplaceGroup(-2037537989);
                ErrorState(((Boolean) loading.getValue()).booleanValue(), load, scope, 0);
                scope.endCurrentGroup(false);
            }
            else
            {
                scope.beginReplaceGroup(-2037535933);
                LoyaltyContent(value, scope, 8);
                scope.endCurrentGroup(false);
            }
            // Closes the column node that holds whichever view was chosen.
            scope.endCurrentGroup(true);
            // After a run, the restart block receives the empty modifier. After a skip, it
            // receives the caller's modifier.
            modifier = base;
        }
        else
        {
            scope.skipGroupToEnd();
        }
        RecomposeScope restartScope = scope.endRestartImpl();
        if (restartScope != null)
        {
            restartScope.restartBlock = new LoyaltyScreenBlock(modifier, changed, 2);
        }
    }

    /**
     * Draws placeholder boxes in the order of LoyaltyContent's sections. These are a 230-high
     * block, a 20-unit gap matching LoyaltyContent's first gap, a 190-high block, a 24-unit gap,
     * and three 64-high rows. Like LoyaltyContent, it has no container node, so the boxes land in
     * LoyaltyScreen's column.
     */
    public static final void LoadingPlaceholder(int changed, ComposerImpl scope)
    {
        scope.startRestartImpl(912054737);
        if (scope.shouldExecuteGroup(changed & 1, changed != 0))
        {
            ModifierCompanion base = EmptyModifier.Instance;
            ComposeModifier stats = SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0f), 230.0f);
            ComposeShape shape = Surfaces.surfaceBrush;
            BoxKt.box(PlaceholderModifiers.placeholder(stats, shape), scope, 0);
            Spacers.spacer(scope, SizeModifiers.height(base, 20.0f));
            ComposeModifier code = SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0f), 190.0f);
            BoxKt.box(PlaceholderModifiers.placeholder(code, shape), scope, 0);
            Spacers.spacer(scope, SizeModifiers.height(base, 24.0f));
            // The row count is fixed at 3 and the rows carry no key. A constant count keeps their
            // slots at the same positions on every pass. Each row uses the same padding call and
            // the same small shape as ActivityItem's container.
            for (int index = 0; index < 3; index++)
            {
                BoxKt.box(PlaceholderModifiers.placeholder(SizeModifiers.height(LayoutKit.paddingEdgesWithMask(SizeModifiers.fillMaxWidth(base, 1.0f), 0.0f, 0.0f, 0.0f, 8.0f, 7), 64.0f), LoyaltyShapes.small), scope, 0);
            }
        }
        else
        {
            scope.skipGroupToEnd();
        }
        RecomposeScope restartScope = scope.endRestartImpl();
        if (restartScope != null)
        {
            restartScope.restartBlock = new RecomposeBlock(changed, 15);
        }
    }

    /**
     * Draws the referral code card: a section title, the code in a tappable outlined box, a hint
     * line, and a row with Share and Copy buttons of equal width. Tapping the code box and
     * pressing Copy run the same remembered copy action. Share runs a second remembered action
     * built from the subject, the message with the code in it, the context and the chooser title.
     */
    public static final void ReferralCode(String code, ComposerImpl scope, int changed)
    {
        scope.startRestartImpl(-207712701);
        int dirty = changed | (scope.changedImpl(code) ? 4 : 2);
        if (scope.shouldExecuteGroup(dirty & 1, (dirty & 3) != 2))
        {
            // The Android Context is read from the composition locals. Its identity feeds the
            // rebuild checks of both actions.
            Context context = (Context) scope.consumeImpl(AndroidLocals.CONTEXT);
            String copiedMessage = ComposeNodeOps.stringResource(R.string.loyalty_copied, scope);
            String shareSubject = ComposeNodeOps.stringResource(R.string.loyalty_share_subject, scope);
            String shareMessage = ComposeNodeOps.stringResource(R.string.loyalty_share_message, new Object[] {code}, scope);
            String chooserTitle = ComposeNodeOps.stringResource(R.string.loyalty_share, scope);
            boolean contextChanged = scope.changedInstanceImpl(context);
            // codeBits is the code's slot; 4 in it means the caller or changedImpl found a new
            // code.
            int codeBits = dirty & 0xe;
            // The single | keeps each comparison running, so each consumes its slot. Example: a
            // new code gives codeBits 4, so copyInvalid is true. The copy action is then rebuilt
            // with the new code even when the context and the message are unchanged.
            boolean copyInvalid = codeBits == 4 | contextChanged | scope.changedImpl(copiedMessage);
            Object rememberedCopy = scope.nextSlot();
            ComposerEmpty empty = EmptyMarker.INSTANCE;
            if (copyInvalid || rememberedCopy == empty)
            {
                rememberedCopy = new CopyReferralCodeAction(context, code, copiedMessage, 0);
                scope.updateSlot(rememberedCopy);
            }
            ZeroArgFunction onCopy = (ZeroArgFunction) rememberedCopy;
            // The context is compared again here through its own slot, separate from the
            // contextChanged check above.
            boolean shareInvalid = scope.changedImpl(shareSubject) | scope.changedImpl(shareMessage) | scope.changedInstanceImpl(context) | scope.changedImpl(chooserTitle);
            Object rememberedShare = scope.nextSlot();
            if (shareInvalid || rememberedShare == empty)
            {
                rememberedShare = new TaskRunner(shareSubject, shareMessage, context, chooserTitle, 3);
                scope.updateSlot(rememberedShare);
            }
            ZeroArgFunction onShare = (ZeroArgFunction) rememberedShare;
            ModifierCompanion base = EmptyModifier.Instance;
            ComposeModifier container = LayoutKit.paddingAll(Widgets.surface(SizeModifiers.fillMaxWidth(base, 1.0f), Surfaces.surfaceBrush), 16.0f);
            ColumnLayoutPolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrange.TOP, Alignments.START, scope, 0);
            int compositeKey = Long.hashCode(scope.compoundKeyHash);
            ComposerLocalMap locals = scope.currentLocalMap();
            ComposeModifier materialized = MergedUiHelpers.materializeModifier(scope, container);
            ComposeUiNodeConstructor factory = UiNodeOps.nodeFactory;
            scope.beginReusableNode();
            if (scope.inserting)
            {
                scope.createNodeFrom(factory);
            }
            else
            {
                scope.useCurrentNode();
            }
            UiNodeSetter setPolicy = UiNodeOps.setMeasurePolicy;
            ComposeNodeOps.set(setPolicy, scope, columnPolicy);
            UiNodeSetter setLocals = UiNodeOps.setLocalMap;
            ComposeNodeOps.set(setLocals, scope, locals);
            UiNodeSetter setKey = UiNodeOps.setCompositeKeyHash;
            ComposeNodeOps.set(setKey, scope, Integer.valueOf(compositeKey));
            ReconcileBlock keyUpdate = UiNodeOps.reapplyCompositeKey;
            ComposeNodeOps.reconcile(scope, keyUpdate);
            UiNodeSetter setModifier = UiNodeOps.setModifier;
            ComposeNodeOps.set(setModifier, scope, materialized);
            Widgets.sectionTitle(ComposeNodeOps.stringResource(R.string.loyalty_code_label, scope), null, scope, 0, 2);
            Spacers.spacer(scope, SizeModifiers.height(base, 8.0f));
            ComposeModifier fullWidth = SizeModifiers.fillMaxWidth(base, 1.0f);
            ComposeShape shape = LoyaltyShapes.medium;
            // In order, the code box clips to the medium shape, fills with the chip colour, draws
            // a 1-unit border, becomes clickable with onCopy, and pads 14 on both axes.
            ComposeModifier codeBox = LayoutKit.paddingSymmetric(Interactions.clickable(Borders.border(BackgroundKt.background(LayoutKit.clip(fullWidth, shape), Palette.chipBackground, Widgets.defaultShape), 1.0f, Palette.border, shape), false, null, onCopy, 15), 14.0f, 14.0f);
            BoxMeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignments.CENTER, false);
            int boxKey = Long.hashCode(scope.compoundKeyHash);
            ComposerLocalMap boxLocals = scope.currentLocalMap();
            ComposeModifier boxModifier = MergedUiHelpers.materializeModifier(scope, codeBox);
            scope.beginReusableNode();
            if (scope.inserting)
            {
                scope.createNodeFrom(factory);
            }
            else
            {
                scope.useCurrentNode();
            }
            ComposeNodeOps.set(setPolicy, scope, boxPolicy);
            ComposeNodeOps.set(setLocals, scope, boxLocals);
            OutlinedComposeHelpers.applyCompositeKeyHash(boxKey, scope, setKey, scope, keyUpdate);
            ComposeNodeOps.set(setModifier, scope, boxModifier);
            FontFamilyType fontFamily = TextStyles.fontFamily;
            ComposeTextStyle codeStyle = TextStyles.styleOf(18, FontWeights.bold);
            // code is also Text's first argument, so codeBits passes its slot through.
            MaterialTextKt.Text(code, null, Palette.accent, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, codeStyle, scope, codeBits, 0, 131066);
            // Closes the code box node before the hint. The two endCurrentGroup calls at the end
            // close the button row and the card column.
            ComposeHelpers.endNodeWithSpacer(scope, true, base, 8.0f, scope);
            String hint = ComposeNodeOps.stringResource(R.string.loyalty_code_hint, scope);
            ComposeTextStyle hintStyle = TextStyles.label;
            MaterialTextKt.Text(hint, null, Palette.onSurfaceVariant, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, scope, 0, 0, 131066);
            Spacers.spacer(scope, SizeModifiers.height(base, 14.0f));
            // Buttons are spaced 10 apart; each ActionButton's weight of 1.0 gives the two of them
            // equal widths.
            RowLayoutPolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedByArrangement(10.0f, new SpacedByAlignment(2)), Alignments.TOP, scope, 6);
            int rowKey = Long.hashCode(scope.compoundKeyHash);
            ComposerLocalMap rowLocals = scope.currentLocalMap();
            ComposeModifier rowModifier = MergedUiHelpers.materializeModifier(scope, base);
            scope.beginReusableNode();
            if (scope.inserting)
            {
                scope.createNodeFrom(factory);
            }
            else
            {
                scope.useCurrentNode();
            }
            ComposeNodeOps.set(setPolicy, scope, rowPolicy);
            ComposeNodeOps.set(setLocals, scope, rowLocals);
            OutlinedComposeHelpers.applyCompositeKeyHash(rowKey, scope, setKey, scope, keyUpdate);
            ComposeNodeOps.set(setModifier, scope, rowModifier);
            String shareLabel = ComposeNodeOps.stringResource(R.string.loyalty_share, scope);
            // The share icon is built on first use and kept in a static field, like the group icon
            // in StatsHeader.
            ImageVectorType shareIcon = ComposeNodeOps.cachedShareIcon;
            if (shareIcon == null)
            {
                VectorBuilder builder = new VectorBuilder("Filled.Share", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = VectorDefaults.DEFAULT_FILL;
                SolidFill fill = new SolidFill(ColorValue.BLACK);
                VectorPathBuilder path = OutlinedComposeHelpers.pathStart(18.0f, 16.08f);
                path.curveToRelative(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f);
                path.lineTo(8.91f, 12.7f);
                path.curveToRelative(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f);
                path.reflectiveCurveToRelative(-0.04f, -0.47f, -0.09f, -0.7f);
                path.lineToRelative(7.05f, -4.11f);
                path.curveToRelative(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f);
                path.curveToRelative(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
                path.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f);
                path.reflectiveCurveToRelative(-3.0f, 1.34f, -3.0f, 3.0f);
                path.curveToRelative(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f);
                path.lineTo(8.04f, 9.81f);
                path.curveTo(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f);
                path.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                path.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f);
                path.curveToRelative(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f);
                path.lineToRelative(7.12f, 4.16f);
                path.curveToRelative(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f);
                path.curveToRelative(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f);
                path.curveToRelative(1.61f, 0.0f, 2.92f, -1.31f, 2.92f, -2.92f);
                path.reflectiveCurveToRelative(-1.31f, -2.92f, -2.92f, -2.92f);
                path.close();
                VectorBuilder.addPath(builder, path.nodes, fill);
                shareIcon = builder.build();
                ComposeNodeOps.cachedShareIcon = shareIcon;
            }
            // 384 sets 0x180 within ActionButton's enabled slot (0x380). ActionButton fills the
            // other slots with its own comparisons.
            ActionButton(shareLabel, shareIcon, true, onShare, new WeightElement(1.0f, true), scope, 384);
            String copyLabel = ComposeNodeOps.stringResource(R.string.loyalty_copy, scope);
            ImageVectorType copyIcon = OutlinedTextFieldTokens.contentCopyIcon();
            // Copy passes enabled false, so it takes the outlined colour set while still calling
            // onCopy.
            ActionButton(copyLabel, copyIcon, false, onCopy, new WeightElement(1.0f, true), scope, 384);
            // The first call closes the button row and the second closes the card column.
            scope.endCurrentGroup(true);
            scope.endCurrentGroup(true);
        }
        else
        {
            scope.skipGroupToEnd();
        }
        RecomposeScope restartScope = scope.endRestartImpl();
        if (restartScope != null)
        {
            restartScope.restartBlock = new SectionTitleOrReferralCodeBlock(code, changed, 5);
        }
    }

    /**
     * Wraps Widgets.sectionTitle with fixed edge padding. title is the first argument there too,
     * so its slot (dirty & 0xe) passes straight through.
     */
    public static final void SectionTitle(String title, ComposerImpl scope, int changed)
    {
        scope.startRestartImpl(1046763960);
        int dirty = (scope.changedImpl(title) ? 4 : 2) | changed;
        if (scope.shouldExecuteGroup(dirty & 1, (dirty & 3) != 2))
        {
            ComposeModifier padding = LayoutKit.paddingEdgesWithMask(EmptyModifier.Instance, 4.0f, 0.0f, 0.0f, 10.0f, 6);
            Widgets.sectionTitle(title, padding, scope, dirty & 0xe, 0);
        }
        else
        {
            scope.skipGroupToEnd();
        }
        RecomposeScope restartScope = scope.endRestartImpl();
        if (restartScope != null)
        {
            // SectionTitleOrReferralCodeBlock is shared with ReferralCode; its last value is 4
            // here and 5 there.
            restartScope.restartBlock = new SectionTitleOrReferralCodeBlock(title, changed, 4);
        }
    }

    /**
     * Draws one stat tile inside the caller's modifier. The tile is clipped to the small shape,
     * filled with the chip colour, given a 1-unit border and padded by 14. It holds a 20-unit
     * icon, the value in 24 semibold, and a muted label. Passing defaults 0x10 makes a fresh
     * defaults run replace valueColor with Palette.accent.
     */
    public static final void StatCard(ImageVectorType icon, String value, String label, ComposeModifier modifier, long valueColor, ComposerImpl scope, int changed, int defaults)
    {
        scope.startRestartImpl(-2101565728);
        // Slots: icon in bits 1-3, value in 4-6, label in 7-9, modifier in 10-12. The valueColor
        // slot is set below.
        int dirty = changed | (scope.changedImpl(icon) ? 4 : 2) | (scope.changedImpl(value) ? 32 : 16) | (scope.changedImpl(label) ? 256 : 128) | (scope.changedImpl(modifier) ? 2048 : 1024);
        int colorBits;
        // defaults bit 4 (0x10) marks valueColor, the fifth parameter, as omitted. Its slot is
        // bits 13-15 (0xe000), and the omitted value becomes Palette.accent below.
        if ((defaults & 0x10) == 0 && scope.changedImpl(valueColor))
        {
            colorBits = 16384;
        }
        else
        {
            colorBits = 8192;
        }
        dirty = dirty | colorBits;
        // The same five-slot test as ActionButton's: 0x2493 masked against 9362.
        if (scope.shouldExecuteGroup(dirty & 1, (dirty & 0x2493) != 9362))
        {
            scope.startDefaults();
            // A skipped defaults group keeps the valueColor that arrived, which is 0L for
            // StatsHeader's first card, instead of substituting accent. Both branches clear the
            // colour slot when the colour was omitted.
            if ((changed & 1) != 0 && !scope.getDefaultsInvalid())
            {
                scope.skipGroupToEnd();
                if ((defaults & 0x10) != 0)
                {
                    dirty &= ~0xe000;
                }
            }
            else if ((defaults & 0x10) != 0)
            {
                valueColor = Palette.accent;
                dirty &= ~0xe000;
            }
            scope.endDefaults();
            ComposeShape shape = LoyaltyShapes.small;
            ComposeModifier card = LayoutKit.paddingAll(Borders.border(BackgroundKt.background(LayoutKit.clip(modifier, shape), Palette.chipBackground, Widgets.defaultShape), 1.0f, Palette.border, shape), 14.0f);
            ColumnLayoutPolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrange.TOP, Alignments.START, scope, 0);
            int compositeKey = Long.hashCode(scope.compoundKeyHash);
            ComposerLocalMap locals = scope.currentLocalMap();
            ComposeModifier materialized = MergedUiHelpers.materializeModifier(scope, card);
            ComposeUiNodeConstructor factory = UiNodeOps.nodeFactory;
            scope.beginReusableNode();
            if (scope.inserting)
            {
                scope.createNodeFrom(factory);
            }
            else
            {
                scope.useCurrentNode();
            }
            ComposeNodeOps.set(UiNodeOps.setMeasurePolicy, scope, columnPolicy);
            ComposeNodeOps.set(UiNodeOps.setLocalMap, scope, locals);
            ComposeNodeOps.set(UiNodeOps.setCompositeKeyHash, scope, Integer.valueOf(compositeKey));
            ComposeNodeOps.reconcile(scope, UiNodeOps.reapplyCompositeKey);
            ComposeNodeOps.set(UiNodeOps.setModifier, scope, materialized);
            long tint = Palette.onSurfaceVariant;
            ModifierCompanion base = EmptyModifier.Instance;
            // As in ActionButton, the icon's slot passes through and 0x1b0 fills the description
            // and size slots.
            MaterialIconKt.icon(icon, null, SizeModifiers.size(base, 20.0f), tint, scope, (dirty & 0xe) | 0x1b0, 0);
            Spacers.spacer(scope, SizeModifiers.height(base, 8.0f));
            FontFamilyType fontFamily = TextStyles.fontFamily;
            ComposeTextStyle valueStyle = TextStyles.styleOf(24, FontWeights.semiBold);
            int shifted = dirty >> 6;
            // The value slot (bits 4-6) shifted by 3 lands in bits 1-3. The valueColor slot (bits
            // 13-15) shifted by 6 lands in bits 7-9 (0x380), matching the color as MaterialTextKt.Text's third
            // argument. label uses shifted & 0xe, moving bits 7-9 down to 1-3.
            MaterialTextKt.Text(value, null, valueColor, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, valueStyle, scope, ((dirty >> 3) & 0xe) | (shifted & 0x380), 0, 131066);
            Spacers.spacer(scope, SizeModifiers.height(base, 2.0f));
            ComposeTextStyle labelStyle = TextStyles.label;
            MaterialTextKt.Text(label, null, Palette.muted, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, scope, shifted & 0xe, 0, 131066);
            scope.endCurrentGroup(true);
        }
        else
        {
            scope.skipGroupToEnd();
        }
        RecomposeScope restartScope = scope.endRestartImpl();
        if (restartScope != null)
        {
            // The block captures valueColor as it stands after the defaults step, along with the
            // original changed and defaults values.
            restartScope.restartBlock = new StatCardBlock(icon, value, label, modifier, valueColor, changed, defaults);
        }
    }
}
