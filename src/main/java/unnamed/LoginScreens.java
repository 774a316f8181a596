/*
 * Builds the sign-in screen from composable functions. showLoginScreen reads the view model's
 * login state and lays out a backdrop, a column and a bottom error banner. The column holds the
 * header, feature pills, two provider buttons, the anonymous and restore options, and the legal
 * text. showGoogleButton, showAppleButton and showContinueAnonymously each pass their own colours
 * and icon to showAuthButton, which owns the press animation, the spinner-or-icon swap and the
 * label. Callers pack per-argument change bits into changedFlags in three-bit slots, and each
 * callee either keeps a slot the caller filled or compares that argument itself.
 */
package unnamed;

import android.content.Context;

import com.rendania.vpn.R;

/**
 * Composable pieces of the sign-in screen. Each method follows one pattern: it computes
 * argument-change flags, skips its body when nothing changed, and registers a restart block that
 * re-invokes the method with the original changedFlags.
 */
public abstract class LoginScreens {

    /**
     * Fixed colours for the provider buttons: showAppleButton fills with colorBlack and draws its
     * content in colorWhite, while showGoogleButton draws its content in colorMuted and its border
     * in colorDark.
     */
    public static final long colorDark = NodeChain.color(4285822837L);
    public static final long colorMuted = NodeChain.color(4280229663L);
    public static final long colorBlack = NodeChain.color(4278190080L);
    public static final long colorWhite = NodeChain.color(4294967295L);
    /**
     * Height given to the full-width row in showAuthButton, so every button built through it has
     * the same height.
     */
    public static final float buttonHeight;
    /**
     * Side of the square box that holds the icon or the spinner in showAuthButton.
     */
    public static final float sectionSpacing;
    /**
     * Label style for showAuthButton: Typography.bodyStyle merged with FontFamily.defaultFamily.
     */
    public static final TextStyle defaultTextStyle;
    public static final Timestamp labelAutoSize;

    static {
        buttonHeight = 54.0f;
        sectionSpacing = 24.0f;
        defaultTextStyle = TextStyle.merge(Typography.bodyStyle, 0L, 0L, FontFamily.defaultFamily, null, 0L, 0L, null, 16777211);
        long minFontSize = Addresses.toSp(13);
        long maxFontSize = Addresses.toSp(15);
        long stepSize = Addresses.toSp(2);
        // Built from 13, 15 and 2, each converted with toSp, in that order. It is passed as the
        // fourth argument of the label text in showAuthButton.
        labelAutoSize = new Timestamp(minFontSize, maxFontSize, stepSize);
    }

    /**
     * Lays out a row with two weighted dividers around the "or" label, then the
     * continue-anonymously button, then a text button for restoring. anonymousInProgress is
     * negated to disable the continue button and is also captured by the restore action.
     */
    public static final void showLoginOptions(boolean anonymousInProgress, Provider onContinueAnonymously, Provider onRestore, Scope scope, int changedFlags) {
        scope.startRestartGroup(1927424299);
        // Bit flags recording which arguments changed since the last composition.
        int changed = changedFlags | (scope.changed(anonymousInProgress) ? 4 : 2) | (scope.changedInstance(onContinueAnonymously) ? 32 : 16) | (scope.changedInstance(onRestore) ? 256 : 128);
        // Each argument has a three-bit slot: 2, 16 or 128 means unchanged, and 4, 32 or 256 means
        // changed. 0x93 keeps bit 0 plus the unchanged bit of each slot, so the test is false only
        // when all three slots read unchanged and bit 0 is clear. Example: a changed onRestore
        // gives 2|16|256, which masks to 18, not 146, so the body runs.
        if (scope.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
            EmptyModifier emptyModifier = EmptyModifier.Instance;
            Predicates.spacer(scope, Sizing.height(emptyModifier, 16.0f));
            Modifier modifierFillMaxWidth = Sizing.fillMaxWidth(emptyModifier, 1.0f);
            VerticalAlignment center = Alignments.center;
            RowPolicy rowPolicy = RowMeasures.rowMeasure(Arrangements.start, center, scope, 48);
            // Long.hashCode folds the 64-bit key into an int by XOR-ing its high and low halves.
            // The result is stored on the node through SetHash below.
            int keyHash = Long.hashCode(scope.compositeKeyHash);
            ModifierLocalMap locals = scope.currentCompositionLocalMap();
            Modifier materialized = NodeChain.materialize(scope, modifierFillMaxWidth);
            Nodes.Applier.getClass();
            DefaultContext constructor = NodeSetters.Constructor;
            scope.startReusableNode();
            // While inserting, a new node is built from the constructor. Otherwise the node
            // already at this position is reused, and only the setters below update it.
            if (scope.inserting) {
                scope.createNode(constructor);
            } else {
                scope.useNode();
            }

            // The measure policy, locals and key hash are set before initNode, and the
            // materialized modifier after it. The other node blocks in this class keep the same
            // sequence.
            SavedStateOwners.setValue(NodeSetters.SetMeasure, scope, rowPolicy);
            SavedStateOwners.setValue(NodeSetters.SetLocals, scope, locals);
            SavedStateOwners.setValue(NodeSetters.SetHash, scope, Integer.valueOf(keyHash));
            SavedStateOwners.initNode(scope, NodeSetters.SetInit);
            SavedStateOwners.setValue(NodeSetters.SetModifier, scope, materialized);
            WeightSpec weightSpec = new WeightSpec(1.0f, true);
            long dividerColor = Palette.dividerColor;
            // Both dividers take weight 1, so they split the width left after the label equally,
            // one on each side of it.
            DelayKt.divider(weightSpec, 0.0f, dividerColor, scope, 0);
            String orLabel = SavedStateOwners.stringResource(R.string.login_or, scope);
            Modifier modifierPadding = Hashing.padding(emptyModifier, 12.0f, 0.0f, 2);
            TextStyle labelStyle = Typography.labelStyle;
            TextKt.text(orLabel, modifierPadding, Palette.textColor, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, scope, 0, 0, 131064);
            DelayKt.divider(new WeightSpec(1.0f, true), 0.0f, dividerColor, scope, 0);
            Strings.gap(scope, true, emptyModifier, 16.0f, scope);
            // changed & 0x70 passes on only onContinueAnonymously's bits, which sit in the same
            // slot (bits 4 to 6) in the callee.
            showContinueAnonymously(!anonymousInProgress, onContinueAnonymously, scope, changed & 0x70);
            String restoreLabel = Strings.stringWithPadding(emptyModifier, 8.0f, scope, R.string.login_anon_restore, scope);
            // The restore callback is rebuilt only when anonymousInProgress is flagged changed
            // (bits 1 to 3 equal 4) or onRestore is (bits 7 to 9 equal 256). Otherwise the
            // remembered instance is reused.
            int invalid = ((changed & 0xe) == 4 ? 1 : 0) | ((changed & 0x380) == 256 ? 1 : 0);
            Object restoreAction = scope.rememberedValue();
            if (invalid != 0 || restoreAction == Slots.Empty) {
                // The lambda holds both captured values, so an old instance would keep an earlier
                // anonymousInProgress or onRestore. That is why either flag forces a new one.
                restoreAction = new RestoreLambda(anonymousInProgress, onRestore, 1);
                scope.updateRememberedValue(restoreAction);
            }
            CoroutineBuilders.TextButton(restoreLabel, (Provider) restoreAction, null, 0L, scope, 0, 12);
        } else {
            scope.skipToGroupEnd();
        }
        // The restart block re-invokes this method with the original changedFlags rather than
        // changed, so the argument flags are recomputed on restart.
        RestartScope restartScope = scope.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new LoginOptionsUpdate(anonymousInProgress, onContinueAnonymously, onRestore, changedFlags, 1);
        }
    }

    /**
     * Continue-anonymously button built on showAuthButton with a primaryColor fill, mutedColor
     * content, a dividerColor border and the anonymous icon. loading is fixed at false, so it
     * never shows the spinner. showLoginOptions passes the negation of its anonymousInProgress as
     * enabled.
     */
    public static final void showContinueAnonymously(boolean enabled, Provider onClick, Scope recomposer, int changedFlags) {
        recomposer.startRestartGroup(1334130622);
        int changed = (recomposer.changed(enabled) ? 4 : 2) | changedFlags | (recomposer.changedInstance(onClick) ? 32 : 16);
        // 0x13 keeps bit 0 and the unchanged bits of the two slots (2 and 16). If both arguments
        // are unchanged, the masked value is 18 and the second argument is false. A changed
        // onClick (32 instead of 16) leaves 2, which makes it true.
        if (recomposer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // enabled's bits move 12 places into showAuthButton's fifth slot (0xe000), and the
            // onClick's bits move 15 places into its seventh slot (0x380000). 0xc30000 sets both
            // bits for the constant false and for the icon lambda, so the callee does not compare
            // them.
            showAuthButton(SavedStateOwners.stringResource(R.string.login_continue_anonymously, recomposer), Palette.primaryColor, Palette.mutedColor, Palette.dividerColor, enabled, false, onClick, CoroutineScopeKt.anonymousIconLambda, recomposer,
                    changed << 12 & 0xe000 | 0xc30000 | changed << 15 & 0x380000);
        } else {
            recomposer.skipToGroupEnd();
        }
        RestartScope restartScope = recomposer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ContinueAnonymouslyUpdate(enabled, onClick, changedFlags, 1);
        }
    }

    /**
     * enabled makes the button clickable; loading shows the spinner in place of the Apple icon.
     */
    public static final void showAppleButton(boolean enabled, boolean loading, Provider onClick, Scope recomposer, int changedFlags) {
        recomposer.startRestartGroup(-177189625);
        int changed = changedFlags | (recomposer.changed(enabled) ? 4 : 2) | (recomposer.changed(loading) ? 32 : 16) | (recomposer.changedInstance(onClick) ? 256 : 128);
        if (recomposer.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
            String label = SavedStateOwners.stringResource(R.string.login_continue_with_apple, recomposer);
            long dividerColor = Palette.dividerColor;
            ComposableLambda appleIconLambda = CoroutineScopeKt.appleIconLambda;
            // Shifting by 12 moves argument slots 0 to 2 onto showAuthButton's slots 4 to 6
            // (enabled, loading, onClick). 0xc001b0 sets both bits for the two colour constants and
            // the icon lambda, so those are not compared. The label and the border colour are
            // still compared.
            int shifted = changed << 12;
            // Example: enabled unchanged (2) and loading changed (32) shift to 0x2000 and 0x20000.
            // They land in showAuthButton's enabled and loading slots, so the callee takes them as
            // given and sees loading as changed without comparing it again.
            showAuthButton(label, colorBlack, colorWhite, dividerColor, enabled, loading, onClick, appleIconLambda, recomposer, 0xe000 & shifted | 0xc001b0 | 0x70000 & shifted | shifted & 0x380000);
        } else {
            recomposer.skipToGroupEnd();
        }
        RestartScope restartScope = recomposer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new AppleGoogleUpdate(enabled, loading, onClick, changedFlags, 1);
        }
    }

    /**
     * Full-width pill of height buttonHeight, filled with fillColor and edged with borderColor; the
     * spinner and the label use contentColor. Clicks reach onClick only while enabled is true.
     * While loading is true, a spinner replaces the icon and the signing-in text replaces the
     * label. Each (changedFlags & mask) == 0 check compares an argument only when the caller left
     * that slot empty.
     */
    public static final void showAuthButton(String label, long fillColor, long contentColor, long borderColor, boolean enabled, boolean loading, Provider onClick, ComposableLambda icon, Scope recomposer, int changedFlags) {
        recomposer.startRestartGroup(1336181912);
        int changed;
        if ((changedFlags & 6) == 0) {
            // When the caller left label's slot empty, changed starts from changedFlags plus
            // label's own result. Otherwise it is changedFlags as given. Each block below ORs one
            // more slot into changed, so bits the caller set are never cleared.
            changed = (recomposer.changed(label) ? 4 : 2) | changedFlags;
        } else {
            changed = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            changed |= recomposer.changed(fillColor) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            changed |= recomposer.changed(contentColor) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            changed |= recomposer.changed(borderColor) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            changed |= recomposer.changed(enabled) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            changed |= recomposer.changed(loading) ? 131072 : 65536;
        }
        if ((0x180000 & changedFlags) == 0) {
            changed |= recomposer.changedInstance(onClick) ? 1048576 : 524288;
        }
        if ((changedFlags & 0xc00000) == 0) {
            changed |= recomposer.changedInstance(icon) ? 8388608 : 4194304;
        }
        // 0x492493 is bit 0 plus the low bit of all eight slots, and 4793490 is the same without
        // bit 0. A slot the caller marked with both bits, such as 0x30 for fillColor, still has
        // its low bit set, so it counts as unchanged. Example: showAppleButton with nothing
        // changed gives label 2, border 1024 and shifted 0x2000, 0x10000 and 0x80000, plus
        // 0xc001b0. The mask yields 0x492492, so the second argument is false. A changed loading
        // puts 0x20000 in place of 0x10000, and the body runs.
        if (recomposer.shouldExecute(changed & 1, (changed & 0x492493) != 4793490)) {
            // The three rememberedValue reads are cast to different types, so they depend on being
            // made in this same order on every pass. Each value is created only when its slot is
            // empty and is never rebuilt afterwards.
            Object interactionSlot = recomposer.rememberedValue();
            SlotMarker empty = Slots.Empty;
            if (interactionSlot == empty) {
                interactionSlot = new InteractionState();
                recomposer.updateRememberedValue(interactionSlot);
            }
            InteractionState interactionState = (InteractionState) interactionSlot;
            Object pressedSlot = recomposer.rememberedValue();
            if (pressedSlot == empty) {
                pressedSlot = SnapshotStates.mutableStateOf(Boolean.FALSE);
                recomposer.updateRememberedValue(pressedSlot);
            }
            MutableState pressed = (MutableState) pressedSlot;
            Object collector = recomposer.rememberedValue();
            if (collector == empty) {
                // The collector is given both interactionState and pressed and is launched as an
                // effect keyed on interactionState. pressed is the state the scale animation reads
                // below.
                collector = new CollectListCoroutine(interactionState, pressed, null, 1);
                recomposer.updateRememberedValue(collector);
            }
            ComposablesKt.LaunchedEffect((EffectBlock) collector, recomposer, interactionState);
            // Shrinks the button slightly while it is pressed.
            ValueState scale = AnimationsKt.animateFloat(((Boolean) pressed.getValue()).booleanValue() ? 0.985f : 1.0f, NodeChain.tween(1.0f, 0.0f, null, 6), recomposer,
                    3120, 20);
            EmptyModifier emptyModifier = EmptyModifier.Instance;
            Modifier modifierHeight = Sizing.height(Sizing.fillMaxWidth(emptyModifier, 1.0f), buttonHeight);
            // The layer callback is rebuilt when enabled or loading is flagged changed or the
            // animated value object changes.
            boolean invalid = (changed & 0xe000) == 16384 | recomposer.changed(scale) | (changed & 0x70000) == 131072;
            Object layerBlock = recomposer.rememberedValue();
            if (invalid || layerBlock == empty) {
                // PressLambda captures enabled, loading and the animated scale state, so it must
                // be rebuilt whenever the test above sees any of them change.
                layerBlock = new PressLambda(enabled, loading, scale);
                recomposer.updateRememberedValue(layerBlock);
            }
            // The layer callback wraps the modifier that already fixes full width and
            // buttonHeight. The clip, fill, border, clickable and inner padding are then added on
            // top in that order.
            Modifier modifierGraphicsLayer = HitPathTracker.graphicsLayer(modifierHeight, (ConsentCallback) layerBlock);
            Shape pillShape = Shapes.pillShape;
            // Click handling shares interactionState with the collector above, so presses feed the
            // scale animation. Clicks are enabled only while enabled is true.
            Modifier modifierPadding = Hashing.padding(HitPathTracker.clickableWithKey(CoroutineScopeKt.border(BackgroundModifiers.background(Hashing.clip(modifierGraphicsLayer, pillShape), fillColor, CoroutineBuilders.roundedShape), 1.0f, borderColor, pillShape), interactionState, null, enabled, new Role(0), onClick, 8),
                    16.0f, 0.0f, 2);
            VerticalAlignment center = Alignments.center;
            // The row's children are spaced 12 apart: first the icon box, then the weighted label.
            RowPolicy rowPolicy = RowMeasures.rowMeasure(new SpacedBy(12.0f, new Preconditions(1)), center, recomposer, 48);
            int keyHash = Long.hashCode(recomposer.compositeKeyHash);
            ModifierLocalMap locals = recomposer.currentCompositionLocalMap();
            Modifier materialized = NodeChain.materialize(recomposer, modifierPadding);
            Nodes.Applier.getClass();
            DefaultContext constructor = NodeSetters.Constructor;
            recomposer.startReusableNode();
            if (recomposer.inserting) {
                recomposer.createNode(constructor);
            } else {
                recomposer.useNode();
            }
            NodeSetter setMeasure = NodeSetters.SetMeasure;
            SavedStateOwners.setValue(setMeasure, recomposer, rowPolicy);
            NodeSetter setLocals = NodeSetters.SetLocals;
            SavedStateOwners.setValue(setLocals, recomposer, locals);
            Integer hashValue = Integer.valueOf(keyHash);
            NodeSetter setCompositeKey = NodeSetters.SetHash;
            SavedStateOwners.setValue(setCompositeKey, recomposer, hashValue);
            NodeInit setInitial = NodeSetters.SetInit;
            SavedStateOwners.initNode(recomposer, setInitial);
            NodeSetter setModifier = NodeSetters.SetModifier;
            SavedStateOwners.setValue(setModifier, recomposer, materialized);
            Modifier modifierSize = Sizing.size(emptyModifier, sectionSpacing);
            BoxPolicy boxPolicy = MeasurePolicies.boxMeasure(Alignments.topStart, false);
            int iconBoxHash = Long.hashCode(recomposer.compositeKeyHash);
            ModifierLocalMap iconBoxLocals = recomposer.currentCompositionLocalMap();
            Modifier iconBoxMaterialized = NodeChain.materialize(recomposer, modifierSize);
            recomposer.startReusableNode();
            if (recomposer.inserting) {
                recomposer.createNode(constructor);
            } else {
                recomposer.useNode();
            }
            SavedStateOwners.setValue(setMeasure, recomposer, boxPolicy);
            SavedStateOwners.setValue(setLocals, recomposer, iconBoxLocals);
            // Strings.setCompositeKey receives the hash together with SetHash and SetInit. It
            // stands in for the separate SetHash and initNode steps used for the outer row.
            Strings.setCompositeKey(iconBoxHash, recomposer, setCompositeKey, recomposer, setInitial);
            SavedStateOwners.setValue(setModifier, recomposer, iconBoxMaterialized);
            // Spinner and icon use different group keys, so toggling loading swaps one group for
            // the other instead of reusing the other branch's slots.
            if (loading) {
                recomposer.startReplaceableGroup(-541958547);
                // changed >> 3 & 0x70 moves contentColor's bits from slot 2 into the spinner's
                // colour slot (slot 1).
                ProgressIndicators.progress(Sizing.size(emptyModifier, 18.0f), contentColor, 2.0f, 0L, 0, 0.0f, recomposer, changed >> 3 & 0x70 | 0x186);
                recomposer.end(false);
            } else {
                recomposer.startReplaceableGroup(-541748646);
                // changed >> 21 & 0xe moves icon's bits from bits 22 to 24 into the lambda's first
                // slot. Every caller in this class sets 0xc00000 there, which arrives as 6.
                icon.invoke(recomposer, changed >> 21 & 0xe);
                recomposer.end(false);
            }
            // Closes the icon box. The end(true) after the label closes the row, so the label is
            // the row's second child.
            recomposer.end(true);
            String shownLabel;
            if (loading) {
                shownLabel = Strings.stringWithKey(recomposer, -267680184, R.string.signing_in_ellipsis, recomposer, false);
            } else {
                // The non-loading branch opens and closes its own empty group under a key
                // different from the one passed to stringWithKey in the loading branch, so the two
                // branches never share a group key.
                recomposer.startReplaceableGroup(-267678623);
                recomposer.end(false);
                shownLabel = label;
            }
            // Weight 1 gives the label the rest of the row width. changed & 0x380 forwards
            // contentColor's bits as the text colour's bits.
            TextKt.text(shownLabel, new WeightSpec(1.0f, false), contentColor, labelAutoSize, 0L, null, 0L, null, 0L, 2, false, 1, 0, defaultTextStyle, recomposer, changed & 0x380,
                    12607872, 110576);
            recomposer.end(true);
        } else {
            recomposer.skipToGroupEnd();
        }
        RestartScope restartScope = recomposer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new AuthButtonUpdate(label, fillColor, contentColor, borderColor, enabled, loading, onClick, icon, changedFlags);
        }
    }

    /**
     * Logo, a header block forced to left-to-right layout, tagline and subtitle, centred with 16
     * spacing. With no arguments, changedFlags alone decides whether the body may be skipped.
     */
    public static final void showHeader(int changedFlags, Scope recomposer) {
        recomposer.startRestartGroup(1951164468);
        // There are no arguments to compare. showLoginScreen calls this with 0, which makes the
        // first argument 0 and the second false. Any nonzero changedFlags makes the second
        // argument true.
        if (recomposer.shouldExecute(changedFlags & 1, changedFlags != 0)) {
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            ColumnPolicy columnPolicy = ColumnMeasures.columnMeasure(new SpacedBy(16.0f, new Preconditions(2)), centerHorizontally, recomposer, 48);
            int keyHash = Long.hashCode(recomposer.compositeKeyHash);
            ModifierLocalMap locals = recomposer.currentCompositionLocalMap();
            EmptyModifier emptyModifier = EmptyModifier.Instance;
            Modifier materialized = NodeChain.materialize(recomposer, emptyModifier);
            Nodes.Applier.getClass();
            DefaultContext constructor = NodeSetters.Constructor;
            recomposer.startReusableNode();
            if (recomposer.inserting) {
                recomposer.createNode(constructor);
            } else {
                recomposer.useNode();
            }

            SavedStateOwners.setValue(NodeSetters.SetMeasure, recomposer, columnPolicy);
            SavedStateOwners.setValue(NodeSetters.SetLocals, recomposer, locals);
            SavedStateOwners.setValue(NodeSetters.SetHash, recomposer, Integer.valueOf(keyHash));
            SavedStateOwners.initNode(recomposer, NodeSetters.SetInit);
            SavedStateOwners.setValue(NodeSetters.SetModifier, recomposer, materialized);
            Images.image(MutationQueue.decodePainter(R.drawable.ic_logo_mark, recomposer), SavedStateOwners.stringResource(R.string.app_name, recomposer), Sizing.size(emptyModifier, 96.0f), null, null, 0.0f,
                    recomposer, 392, 120);
            HitPathTracker.CompositionLocalProvider(Locals.LocalLayoutDirection.provides(Direction.Ltr), CoroutineScopeKt.headerContentLambda, recomposer, 56);
            String tagline = SavedStateOwners.stringResource(R.string.login_tagline, recomposer);
            TextStyle titleStyle = Typography.titleStyle;
            long secondaryColor = Palette.secondaryColor;
            // The tagline and subtitle share secondaryColor and TextIndent(3). Only the subtitle
            // gets the extra padding of 12 from Hashing.padding.
            TextKt.text(tagline, null, secondaryColor, null, 0L, null, 0L, new TextIndent(3), 0L, 0, false, 0, 0, titleStyle, recomposer, 0, 0, 130042);
            String subtitle = SavedStateOwners.stringResource(R.string.login_subtitle, recomposer);
            TextStyle bodyStyle = Typography.bodyStyle;
            TextKt.text(subtitle, Hashing.padding(emptyModifier, 12.0f, 0.0f, 2), secondaryColor, null, 0L, null, 0L, new TextIndent(3), 0L, 0, false, 0, 0, bodyStyle, recomposer, 0, 0,
                    130040);
            // Closes the column node, which is the only node showHeader opens.
            recomposer.end(true);
        } else {
            recomposer.skipToGroupEnd();
        }
        RestartScope restartScope = recomposer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SimpleUpdate(changedFlags, 13);
        }
    }

    public static final void showGoogleButton(boolean enabled, boolean loading, Provider onClick, Scope recomposer, int changedFlags) {
        recomposer.startRestartGroup(291387906);
        int changed = changedFlags | (recomposer.changed(enabled) ? 4 : 2) | (recomposer.changed(loading) ? 32 : 16) | (recomposer.changedInstance(onClick) ? 256 : 128);
        if (recomposer.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
            String label = SavedStateOwners.stringResource(R.string.login_continue_with_google, recomposer);
            long googleBlue = ColorUtils.googleBlue;
            ComposableLambda googleIconLambda = CoroutineScopeKt.googleIconLambda;
            int shifted = changed << 12;
            showAuthButton(label, googleBlue, colorMuted, colorDark, enabled, loading, onClick, googleIconLambda, recomposer, 0xe000 & shifted | 0xc00db0 | 0x70000 & shifted | shifted & 0x380000);
        } else {
            recomposer.skipToGroupEnd();
        }
        RestartScope restartScope = recomposer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new AppleGoogleUpdate(enabled, loading, onClick, changedFlags, 0);
        }
    }

    /**
     * Builds one annotated paragraph: prefix, terms label, joiner, then privacy label. Only the
     * two labels carry a UrlAnnotation, both with the shared secondaryColor span style. It opens
     * no node of its own, so it has no end(true), and it uses the same changedFlags-only skip test
     * as showHeader.
     */
    public static final void showLegalText(int changedFlags, Scope recomposer) {
        recomposer.startRestartGroup(-1597670591);
        if (recomposer.shouldExecute(changedFlags & 1, changedFlags != 0)) {
            StyleRange styleRange = new StyleRange(new SpanStyle(Palette.secondaryColor, 0L, FontFamily.defaultFamily, null, null, null, null, 0L, null, null, null, 0L, null, null,
                    65530), null, null, null);
            String prefix = SavedStateOwners.stringResource(R.string.login_legal_prefix, recomposer);
            String termsLabel = SavedStateOwners.stringResource(R.string.common_terms_of_service, recomposer);
            String joiner = SavedStateOwners.stringResource(R.string.login_legal_and, recomposer);
            String privacyLabel = SavedStateOwners.stringResource(R.string.common_privacy_policy, recomposer);
            AnnotatedBuilder annotatedBuilder = new AnnotatedBuilder();
            // StringBuilder.append returns the same builder, so builder, withTerms and withJoiner
            // all refer to annotatedBuilder.text. Every append lands in the annotated text in call
            // order.
            StringBuilder builder = annotatedBuilder.text.append(prefix);
            // pushStyle is called after the prefix is appended, and pop runs right after the terms
            // label, so the annotation covers just that label. Because pop sits in the finally
            // block, it runs even if the append throws.
            int termsStyle = annotatedBuilder.pushStyle(new UrlAnnotation("https://vpnapp.example/terms", styleRange));
            StringBuilder withTerms;
            try {
                withTerms = builder.append(termsLabel);
            } finally {
                annotatedBuilder.pop(termsStyle);
            }
            StringBuilder withJoiner = withTerms.append(joiner);
            // The privacy label is bracketed the same way: pushed after the joiner and popped in
            // finally, which leaves the joiner unannotated.
            int privacyStyle = annotatedBuilder.pushStyle(new UrlAnnotation("https://vpnapp.example/privacy", styleRange));
            try {
                withJoiner.append(privacyLabel);
            } finally {
                annotatedBuilder.pop(privacyStyle);
            }
            AnnotatedString annotatedString = annotatedBuilder.toAnnotatedString();
            TextStyle legalStyle = TextStyle.merge(Typography.labelStyle, 0L, Addresses.toSp(12), null, null, 0L, Addresses.toSp(18), null, 16646141);
            TextKt.annotatedText(annotatedString, null, Palette.textColor, 0L, 0L, new TextIndent(3), 0L, 0, false, 0, 0, null, null, legalStyle, recomposer, 0);
        } else {
            recomposer.skipToGroupEnd();
        }
        RestartScope restartScope = recomposer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SimpleUpdate(changedFlags, 12);
        }
    }

    /**
     * Full-width row with an info icon, the message and a close button. The message takes the
     * remaining width (weight 1), so the close button stays at the row's end. Clicking the 32-size
     * circular area calls onDismiss.
     */
    public static final void showDismissibleMessage(String message, Provider onDismiss, Scope scope, int changedFlags) {
        scope.startRestartGroup(-124002201);
        int changed = changedFlags | (scope.changed(message) ? 4 : 2) | (scope.changedInstance(onDismiss) ? 32 : 16);
        // Uses the same two-slot test as showContinueAnonymously. A masked value of 18 means
        // message and onDismiss both read unchanged.
        if (scope.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            EmptyModifier emptyModifier = EmptyModifier.Instance;
            Modifier modifierFillMaxWidth = Sizing.fillMaxWidth(emptyModifier, 1.0f);
            Shape shape = Shapes.Base;
            Modifier modifierBackground = BackgroundModifiers.background(Hashing.clip(modifierFillMaxWidth, shape), Palette.primaryColor, CoroutineBuilders.roundedShape);
            long errorColor = Palette.errorColor;
            // The border uses errorColor at 0.3 alpha and is drawn over the clipped primaryColor
            // fill. The padding is applied after the border, so it lies inside it.
            Modifier modifierPadding = Hashing.paddingAll(CoroutineScopeKt.border(modifierBackground, 1.0f, ColorUtils.withAlpha(0.3f, errorColor), shape), 16.0f, 12.0f, 8.0f, 12.0f);
            VerticalAlignment center = Alignments.center;
            RowPolicy rowPolicy = RowMeasures.rowMeasure(Arrangements.start, center, scope, 48);
            int keyHash = Long.hashCode(scope.compositeKeyHash);
            ModifierLocalMap locals = scope.currentCompositionLocalMap();
            Modifier materialized = NodeChain.materialize(scope, modifierPadding);
            Nodes.Applier.getClass();
            DefaultContext constructor = NodeSetters.Constructor;
            scope.startReusableNode();
            if (scope.inserting) {
                scope.createNode(constructor);
            } else {
                scope.useNode();
            }

            SavedStateOwners.setValue(NodeSetters.SetMeasure, scope, rowPolicy);
            SavedStateOwners.setValue(NodeSetters.SetLocals, scope, locals);
            SavedStateOwners.setValue(NodeSetters.SetHash, scope, Integer.valueOf(keyHash));
            SavedStateOwners.initNode(scope, NodeSetters.SetInit);
            SavedStateOwners.setValue(NodeSetters.SetModifier, scope, materialized);
            IconKt.icon(Hashing.infoIcon(), null, Sizing.size(emptyModifier, 20.0f), errorColor, scope, 432, 0);
            Predicates.spacer(scope, Sizing.heightIn(emptyModifier, 12.0f));
            TextStyle labelStyle = Typography.labelStyle;
            long mutedColor = Palette.mutedColor;
            // changed & 0xe forwards message's bits to the text.
            TextKt.text(message, new WeightSpec(1.0f, true), mutedColor, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, scope, changed & 0xe, 0, 131064);
            Predicates.spacer(scope, Sizing.heightIn(emptyModifier, 8.0f));
            IconImage closeIcon = ComposableLambdas.closeIcon();
            String dismissLabel = SavedStateOwners.stringResource(R.string.common_dismiss, scope);
            long textColor = Palette.textColor;
            // The clip to circleShape comes before clickable, so the click target is the clipped
            // 32-size circle. paddingEnd 6 is applied outside that circle.
            IconKt.icon(closeIcon, dismissLabel, Hashing.paddingEnd(HitPathTracker.clickable(Hashing.clip(Sizing.size(emptyModifier, 32.0f), Shapes.circleShape), false, null, onDismiss, 15), 6.0f), textColor, scope, 0, 0);
            scope.end(true);
        } else {
            scope.skipToGroupEnd();
        }
        RestartScope restartScope = scope.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new DismissibleUpdate(message, onDismiss, changedFlags, 1);
        }
    }

    /**
     * Root of the sign-in screen. It collects viewModel.loginStateUi, works out the method in
     * progress and any error message, and builds a full-size box holding the backdrop, the main
     * column and a bottom banner. Every call to another method of this class passes 0 as
     * changedFlags, so each child compares its own arguments.
     */
    public static final void showLoginScreen(AuthViewModel viewModel, Provider onAnonymous, Provider onRestore, Scope composer, int changedFlags) {
        composer.startRestartGroup(1536454898);
        int changed = changedFlags | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(onAnonymous) ? 32 : 16) | (composer.changedInstance(onRestore) ? 256 : 128);
        if (composer.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
            ValueState stateUi = DelayKt.collectAsState(viewModel.loginStateUi, composer);
            LoginState loginState = (LoginState) stateUi.getValue();
            LoginInProgress loginInProgress;
            if (loginState instanceof LoginInProgress) {
                loginInProgress = (LoginInProgress) loginState;
            } else {
                loginInProgress = null;
            }
            AuthMethod authMethod;
            if (loginInProgress != null) {
                authMethod = loginInProgress.method;
            } else {
                authMethod = null;
            }
            // inProgress is true only for a LoginInProgress state whose method is non-null.
            // Example: LoginInProgress with AuthMethod.Google gives inProgress true, googleLoading
            // true and appleLoading false. Both provider buttons and the continue-anonymously
            // button are then disabled.
            boolean inProgress = authMethod != null;
            // The state is read a second time here. uiText is non-null only for a LoginError, and
            // that alone makes hasError true for the banner below.
            LoginState bannerState = (LoginState) stateUi.getValue();
            LoginError loginError;
            if (bannerState instanceof LoginError) {
                loginError = (LoginError) bannerState;
            } else {
                loginError = null;
            }
            UiText uiText = loginError != null ? loginError.message : null;
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            // radius and blur are new holders on every pass, filled with 26 and 18 converted to
            // pixels at the current density. At a density of 2 they hold 52 and 36.
            FloatHolder radius = new FloatHolder();
            FloatHolder blur = new FloatHolder();
            Density density = (Density) composer.consume(Locals.LocalDensity);
            radius.value = density.toPx(26.0f);
            blur.value = density.toPx(18.0f);
            BackdropState backdropState = RectDefaults.rememberBackdropState(false, composer, 1);
            FillModifier fillMaxSize = Sizing.Base;
            Modifier modifierBackground = BackgroundModifiers.background(fillMaxSize, Palette.surfaceColor, CoroutineBuilders.roundedShape);
            Alignment topCenter = Alignments.topCenter;
            BoxPolicy boxPolicy = MeasurePolicies.boxMeasure(topCenter, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            ModifierLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = NodeChain.materialize(composer, modifierBackground);
            Nodes.Applier.getClass();
            DefaultContext constructor = NodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasure = NodeSetters.SetMeasure;
            SavedStateOwners.setValue(setMeasure, composer, boxPolicy);
            NodeSetter setLocals = NodeSetters.SetLocals;
            SavedStateOwners.setValue(setLocals, composer, locals);
            Integer hashValue = Integer.valueOf(keyHash);
            NodeSetter setCompositeKey = NodeSetters.SetHash;
            SavedStateOwners.setValue(setCompositeKey, composer, hashValue);
            NodeInit setInitial = NodeSetters.SetInit;
            SavedStateOwners.initNode(composer, setInitial);
            NodeSetter setModifier = NodeSetters.SetModifier;
            SavedStateOwners.setValue(setModifier, composer, materialized);
            // The draw lambda is keyed on the backdrop state and the two pixel values rather than
            // the holders. A density change therefore rebuilds it, while a new holder carrying
            // equal values does not.
            boolean backdropChanged = composer.changed(backdropState);
            boolean backdropInvalid = composer.changed(radius.value) | backdropChanged | composer.changed(blur.value);
            Object backdropDraw = composer.rememberedValue();
            SlotMarker empty = Slots.Empty;
            if (backdropInvalid || backdropDraw == empty) {
                backdropDraw = new BackdropDrawLambda(backdropState, radius, blur, 0);
                composer.updateRememberedValue(backdropDraw);
            }
            AnimatedLayouts.backdrop(null, 0L, 0L, 0.0f, 40.0f, (Provider) backdropDraw, composer, 24576, 15);
            Modifier modifierPadding = Hashing.padding(BackgroundModifiers.windowInsetsPadding(fillMaxSize, BackgroundModifiers.screenInsets), 24.0f, 0.0f, 2);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            ColumnPolicy columnPolicy = ColumnMeasures.columnMeasure(Arrangements.top, centerHorizontally, composer, 48);
            int columnHash = Long.hashCode(composer.compositeKeyHash);
            ModifierLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = NodeChain.materialize(composer, modifierPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            SavedStateOwners.setValue(setMeasure, composer, columnPolicy);
            SavedStateOwners.setValue(setLocals, composer, columnLocals);
            Strings.setCompositeKey(columnHash, composer, setCompositeKey, composer, setInitial);
            SavedStateOwners.setValue(setModifier, composer, columnMaterialized);
            // The three weighted spacers (0.7, 0.5 and 0.8) share the column's leftover height in
            // that ratio. Example: 400 px left over gives 140, 100 and 160.
            Predicates.spacer(composer, ColumnScopes.weight(0.7f));
            showHeader(0, composer);
            Predicates.spacer(composer, ColumnScopes.weight(0.5f));
            EmptyModifier emptyModifier = EmptyModifier.Instance;
            Modifier modifierFillMaxWidth = Sizing.fillMaxWidth(emptyModifier, 1.0f);
            // Row of feature pills, spaced 8 and centred vertically. It is closed by the end(true)
            // after the third pill.
            RowPolicy rowPolicy = RowMeasures.rowMeasure(new SpacedBy(8.0f, new Preconditions(1)), Alignments.center, composer, 48);
            int pillRowHash = Long.hashCode(composer.compositeKeyHash);
            ModifierLocalMap pillRowLocals = composer.currentCompositionLocalMap();
            Modifier pillRowMaterialized = NodeChain.materialize(composer, modifierFillMaxWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            SavedStateOwners.setValue(setMeasure, composer, rowPolicy);
            SavedStateOwners.setValue(setLocals, composer, pillRowLocals);
            Strings.setCompositeKey(pillRowHash, composer, setCompositeKey, composer, setInitial);
            SavedStateOwners.setValue(setModifier, composer, pillRowMaterialized);
            CoroutineBuilders.pill(SavedStateOwners.stringResource(R.string.login_pill_fast, composer), null, composer, 0);
            CoroutineBuilders.pill(SavedStateOwners.stringResource(R.string.login_pill_private, composer), null, composer, 0);
            CoroutineBuilders.pill(SavedStateOwners.stringResource(R.string.login_pill_reliable, composer), null, composer, 0);
            composer.end(true);
            Predicates.spacer(composer, ColumnScopes.weight(0.8f));
            // A single flag disables both provider buttons while any method is in progress.
            // googleLoading and appleLoading decide which of the two shows the spinner.
            boolean buttonsEnabled = !inProgress;
            boolean googleLoading = authMethod == AuthMethod.Google;
            // viewModelBits == 4 means viewModel is flagged changed. The callbacks are also rebuilt
            // when the viewModel instance or the context differs.
            int viewModelBits = changed & 0xe;
            boolean googleInvalid = (viewModelBits == 4 || composer.changedInstance(viewModel)) | composer.changedInstance(context);
            Object onGoogle = composer.rememberedValue();
            if (googleInvalid || onGoogle == empty) {
                onGoogle = new ProviderLambda(viewModel, context, 0);
                composer.updateRememberedValue(onGoogle);
            }
            // Passing 0 leaves every slot empty, so showGoogleButton compares enabled, loading and
            // the callback itself.
            showGoogleButton(buttonsEnabled, googleLoading, (Provider) onGoogle, composer, 0);
            Predicates.spacer(composer, Sizing.height(emptyModifier, 12.0f));
            boolean appleLoading = authMethod == AuthMethod.Apple;
            boolean appleInvalid = (viewModelBits == 4 || composer.changedInstance(viewModel)) | composer.changedInstance(context);
            Object onApple = composer.rememberedValue();
            if (appleInvalid || onApple == empty) {
                onApple = new ProviderLambda(viewModel, context, 1);
                composer.updateRememberedValue(onApple);
            }
            showAppleButton(buttonsEnabled, appleLoading, (Provider) onApple, composer, 0);
            composer.startReplaceableGroup(1002113733);
            // Rebuilt when onAnonymous is flagged changed (bits 4 to 6 equal 32), or when
            // viewModel is flagged changed or differs by instance. ScreenLambda captures both
            // values.
            int anonymousInvalid = ((changed & 0x70) == 32 ? 1 : 0) | (viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1);
            Object anonymousAction = composer.rememberedValue();
            if (anonymousInvalid != 0 || anonymousAction == empty) {
                anonymousAction = new ScreenLambda(viewModel, onAnonymous, 0);
                composer.updateRememberedValue(anonymousAction);
            }
            Provider onContinueAnonymously = (Provider) anonymousAction;
            // The restore action follows the same rule, using onRestore's bits 7 to 9 equal to
            // 256.
            int restoreInvalid = (viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1) | ((changed & 0x380) == 256 ? 1 : 0);
            Object restoreAction = composer.rememberedValue();
            if (restoreInvalid != 0 || restoreAction == empty) {
                restoreAction = new ScreenLambda(viewModel, onRestore, 1);
                composer.updateRememberedValue(restoreAction);
            }
            // showLoginOptions negates inProgress for its continue button, so that button is
            // disabled during any sign-in, as the provider buttons are.
            showLoginOptions(inProgress, onContinueAnonymously, (Provider) restoreAction, composer, 0);
            Strings.gap(composer, false, emptyModifier, 24.0f, composer);
            showLegalText(0, composer);
            Predicates.spacer(composer, Sizing.height(emptyModifier, 32.0f));
            // Closes the column. The banner box below is the outer box's next child.
            composer.end(true);
            Alignment bottomCenter = Alignments.bottomCenter;
            // The banner box is aligned to bottomCenter in the outer box, fills its width, applies
            // bannerInsets and adds 16 end padding.
            Modifier modifierBanner = Hashing.paddingEnd(BackgroundModifiers.windowInsetsPadding(Sizing.fillMaxWidth(BoxScopes.Instance.align(emptyModifier, bottomCenter), 1.0f), BackgroundModifiers.bannerInsets), 16.0f);
            BoxPolicy bannerPolicy = MeasurePolicies.boxMeasure(topCenter, false);
            int bannerHash = Long.hashCode(composer.compositeKeyHash);
            ModifierLocalMap bannerLocals = composer.currentCompositionLocalMap();
            Modifier bannerMaterialized = NodeChain.materialize(composer, modifierBanner);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SavedStateOwners.setValue(setMeasure, composer, bannerPolicy);
            SavedStateOwners.setValue(setLocals, composer, bannerLocals);
            Strings.setCompositeKey(bannerHash, composer, setCompositeKey, composer, setInitial);
            SavedStateOwners.setValue(setModifier, composer, bannerMaterialized);
            boolean hasError = uiText != null;
            Object slideInOffset = composer.rememberedValue();
            // The slide offsets are remembered with no keys. Each TransitionLambda is built once
            // from a constant and reused on later passes.
            if (slideInOffset == empty) {
                slideInOffset = new TransitionLambda(12);
                composer.updateRememberedValue(slideInOffset);
            }
            // plus combines the slide with a fade-in for entering. The exit transition below pairs
            // slideOut with fadeOut in the same way.
            EnterTransition enterTransition = Transitions.slideIn((ConsentCallback) slideInOffset).plus(Transitions.fadeIn(null, 3));
            Object slideOutOffset = composer.rememberedValue();
            if (slideOutOffset == empty) {
                slideOutOffset = new TransitionLambda(13);
                composer.updateRememberedValue(slideOutOffset);
            }
            // Slides the error message in and out at the bottom of the screen.
            AnimatedLayouts.animatedVisibility(hasError, null, enterTransition, Transitions.slideOut((ConsentCallback) slideOutOffset).plus(Transitions.fadeOut(null, 3)), null, ComposableLambdas.composableLambda(-311383978, new ComposeLambda(2, uiText, viewModel), composer), composer,
                    200064, 18);
            // Closes the banner box and then the outer box, in the reverse of the order they were
            // opened.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new DelegatingInvoker(viewModel, onAnonymous, onRestore, changedFlags, 1);
        }
    }
}
