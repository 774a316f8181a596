package unnamed;

import android.content.Context;

import com.rendania.vpn.R;

/**
 * Composable pieces of the sign-in screen. Each method follows one pattern: it computes
 * argument-change flags, skips its body when nothing changed, and registers a restart block that
 * re-invokes the method with the original i2.
 */
public abstract class LoginScreens {

    /**
     * Colour constants are built once at class load. colorBlack and colorWhite hold opaque ARGB
     * black (0xFF000000) and white (0xFFFFFFFF).
     */
    public static final long colorDark = NodeChain.color(4285822837L);
    public static final long colorMuted = NodeChain.color(4280229663L);
    public static final long colorBlack = NodeChain.color(4278190080L);
    public static final long colorWhite = NodeChain.color(4294967295L);
    public static final float buttonHeight;
    public static final float sectionSpacing;
    public static final TextStyle defaultTextStyle;
    public static final Timestamp accentGradient;

    static {
        buttonHeight = 54.0f;
        // Also the side of the square icon slot in showAuthButton.
        sectionSpacing = 24.0f;
        defaultTextStyle = TextStyle.merge(Typography.bodyStyle, 0L, 0L, FontFamily.defaultFamily, null, 0L, 0L, null, 16777211);
        long jSp = Addresses.toSp(13);
        long jSp2 = Addresses.toSp(15);
        long jSp3 = Addresses.toSp(2);
        accentGradient = new Timestamp(jSp, jSp2, jSp3);
    }

    /**
     * Draws the "or" divider row, the anonymous button and the restore text button. The anonymous
     * button is enabled only while anonymousInProgress is false.
     */
    public static final void showLoginOptions(boolean anonymousInProgress, Provider provider, Provider provider2, Scope scope, int i2) {
        scope.startRestartGroup(1927424299);
        // Bit flags recording which arguments changed since the last composition.
        int changed = i2 | (scope.changed(anonymousInProgress) ? 4 : 2) | (scope.changedInstance(provider) ? 32 : 16) | (scope.changedInstance(provider2) ? 256 : 128);
        // Each argument owns three bits, starting at bit 1: 2 means unchanged and 4 means changed.
        // 0x93 keeps bit 0 plus each argument's "unchanged" bit. The body can be skipped only when
        // the masked value is exactly 146 (2 + 16 + 128), so a set bit 0 always forces it to run.
        if (scope.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
            EmptyModifier emptyModifier = EmptyModifier.Instance;
            Predicates.spacer(scope, Sizing.height(emptyModifier, 16.0f));
            Modifier modifierFillMaxWidth = Sizing.fillMaxWidth(emptyModifier, 1.0f);
            VerticalAlignment center = Alignments.center;
            RowPolicy rowPolicy = RowMeasures.rowMeasure(Arrangements.start, center, scope, 48);
            int iHashCode = Long.hashCode(scope.compositeKeyHash);
            ModifierLocalMap modifierLocalMapCurrentCompositionLocalMap = scope.currentCompositionLocalMap();
            Modifier modifierMaterialize = NodeChain.materialize(scope, modifierFillMaxWidth);
            Nodes.Applier.getClass();
            DefaultContext constructor = NodeSetters.Constructor;
            // The node is created on the first insertion and reused after that. On both paths the
            // setters below must run in this same order.
            scope.startReusableNode();
            if (scope.inserting) {
                scope.createNode(constructor);
            } else {
                scope.useNode();
            }

            SavedStateOwners.setValue(NodeSetters.SetMeasure, scope, rowPolicy);
            SavedStateOwners.setValue(NodeSetters.SetLocals, scope, modifierLocalMapCurrentCompositionLocalMap);
            Integer numValueOf = Integer.valueOf(iHashCode);
            SavedStateOwners.setValue(NodeSetters.SetHash, scope, numValueOf);
            SavedStateOwners.initNode(scope, NodeSetters.SetInit);
            SavedStateOwners.setValue(NodeSetters.SetModifier, scope, modifierMaterialize);
            // The two dividers both have weight 1, so they split the leftover width equally and
            // the "or" label stays centred between them.
            WeightSpec weightSpec = new WeightSpec(1.0f, true);
            long dividerColor = Palette.dividerColor;
            DelayKt.divider(weightSpec, 0.0f, dividerColor, scope, 0);
            String strStringResource = SavedStateOwners.stringResource(R.string.login_or, scope);
            Modifier modifierPadding = Hashing.padding(emptyModifier, 12.0f, 0.0f, 2);
            TextStyle labelStyle = Typography.labelStyle;
            TextKt.text(strStringResource, modifierPadding, Palette.textColor, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, scope, 0, 0, 131064);
            DelayKt.divider(new WeightSpec(1.0f, true), 0.0f, dividerColor, scope, 0);
            Strings.gap(scope, true, emptyModifier, 16.0f, scope);
            // changed & 0x70 passes on only the provider's bits, which sit in the same slot (bits
            // 4 to 6) in the callee.
            showContinueAnonymously(!anonymousInProgress, provider, scope, changed & 0x70);
            String strStringWithPadding = Strings.stringWithPadding(emptyModifier, 8.0f, scope, R.string.login_anon_restore, scope);
            // The restore callback is rebuilt only when anonymousInProgress is flagged changed
            // (bits 1 to 3 equal 4) or provider2 is (bits 7 to 9 equal 256). Otherwise the
            // remembered instance is reused.
            int invalid = ((changed & 0xe) == 4 ? 1 : 0) | ((changed & 0x380) == 256 ? 1 : 0);
            Object objRememberedValue = scope.rememberedValue();
            if (invalid != 0 || objRememberedValue == Slots.Empty) {
                objRememberedValue = new RestoreLambda(anonymousInProgress, provider2, 1);
                scope.updateRememberedValue(objRememberedValue);
            }
            CoroutineBuilders.TextButton(strStringWithPadding, (Provider) objRememberedValue, null, 0L, scope, 0, 12);
        } else {
            scope.skipToGroupEnd();
        }
        // The restart block re-invokes this method with the original i2 rather than changed, so
        // the argument flags are recomputed on restart.
        RestartScope recomposeScopeEndRestartGroup = scope.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.block = new LoginOptionsUpdate(anonymousInProgress, provider, provider2, i2, 1);
        }
    }

    /**
     * Anonymous variant of showAuthButton. Its loading flag is always false, so it never shows the
     * spinner.
     */
    public static final void showContinueAnonymously(boolean z, Provider provider, Scope recomposer, int i2) {
        recomposer.startRestartGroup(1334130622);
        int changed = (recomposer.changed(z) ? 4 : 2) | i2 | (recomposer.changedInstance(provider) ? 32 : 16);
        // 0x13 is bit 0 plus the "unchanged" bits of both arguments, and 18 is 2 + 16.
        if (recomposer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // z's bits move 12 places into showAuthButton's fifth slot (0xe000), and the
            // provider's bits move 15 places into its seventh slot (0x380000). 0xc30000 sets both
            // bits for the constant false and for the icon lambda, so the callee does not compare
            // them.
            showAuthButton(SavedStateOwners.stringResource(R.string.login_continue_anonymously, recomposer), Palette.primaryColor, Palette.mutedColor, Palette.dividerColor, z, false, provider, CoroutineScopeKt.anonymousIconLambda, recomposer,
                    changed << 12 & 0xe000 | 0xc30000 | changed << 15 & 0x380000);
        } else {
            recomposer.skipToGroupEnd();
        }
        RestartScope recomposeScopeEndRestartGroup = recomposer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.block = new ContinueAnonymouslyUpdate(z, provider, i2, 1);
        }
    }

    /**
     * z enables the button; z2 shows the spinner in place of the Apple icon.
     */
    public static final void showAppleButton(boolean z, boolean z2, Provider provider, Scope recomposer, int i2) {
        recomposer.startRestartGroup(-177189625);
        int changed = i2 | (recomposer.changed(z) ? 4 : 2) | (recomposer.changed(z2) ? 32 : 16) | (recomposer.changedInstance(provider) ? 256 : 128);
        if (recomposer.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
            String strStringResource = SavedStateOwners.stringResource(R.string.login_continue_with_apple, recomposer);
            long dividerColor = Palette.dividerColor;
            ComposableLambda appleIconLambda = CoroutineScopeKt.appleIconLambda;
            // Shifting by 12 moves argument slots 0 to 2 onto showAuthButton's slots 4 to 6 (z,
            // z2, provider). 0xc001b0 sets both bits for the two colour constants and the icon
            // lambda, so those are not compared. The label and the border colour are still
            // compared.
            int shifted = changed << 12;
            showAuthButton(strStringResource, colorBlack, colorWhite, dividerColor, z, z2, provider, appleIconLambda, recomposer, 0xe000 & shifted | 0xc001b0 | 0x70000 & shifted | shifted & 0x380000);
        } else {
            recomposer.skipToGroupEnd();
        }
        RestartScope recomposeScopeEndRestartGroup = recomposer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.block = new AppleGoogleUpdate(z, z2, provider, i2, 1);
        }
    }

    /**
     * Full-width pill of height buttonHeight: fill colour j, content colour j2, border colour j3.
     * Clicks reach provider only while z is true. While z2 is true, a spinner replaces the icon
     * and the signing-in text replaces the label. Each (i2 & mask) == 0 check compares an argument
     * only when the caller left that slot empty.
     */
    public static final void showAuthButton(String str, long j, long j2, long j3, boolean z, boolean z2, Provider provider, ComposableLambda composableLambda, Scope recomposer, int i2) {
        recomposer.startRestartGroup(1336181912);
        int changed;
        if ((i2 & 6) == 0) {
            changed = (recomposer.changed(str) ? 4 : 2) | i2;
        } else {
            changed = i2;
        }
        if ((i2 & 0x30) == 0) {
            changed |= recomposer.changed(j) ? 32 : 16;
        }
        if ((i2 & 0x180) == 0) {
            changed |= recomposer.changed(j2) ? 256 : 128;
        }
        if ((i2 & 0xc00) == 0) {
            changed |= recomposer.changed(j3) ? 2048 : 1024;
        }
        if ((i2 & 0x6000) == 0) {
            changed |= recomposer.changed(z) ? 16384 : 8192;
        }
        if ((0x30000 & i2) == 0) {
            changed |= recomposer.changed(z2) ? 131072 : 65536;
        }
        if ((0x180000 & i2) == 0) {
            changed |= recomposer.changedInstance(provider) ? 1048576 : 524288;
        }
        if ((i2 & 0xc00000) == 0) {
            changed |= recomposer.changedInstance(composableLambda) ? 8388608 : 4194304;
        }
        // 0x492493 is bit 0 plus the "unchanged" bit of all eight slots. 4793490 (0x492492) is the
        // only masked value that allows a skip.
        if (recomposer.shouldExecute(changed & 1, (changed & 0x492493) != 4793490)) {
            // The three remembered values below are read by position. Their count and order must
            // stay the same on every composition, or a read returns another slot's object. Each is
            // created once and never replaced.
            Object objRememberedMutableInteractionSource = recomposer.rememberedValue();
            SlotMarker empty = Slots.Empty;
            if (objRememberedMutableInteractionSource == empty) {
                objRememberedMutableInteractionSource = new InteractionState();
                recomposer.updateRememberedValue(objRememberedMutableInteractionSource);
            }
            InteractionState interactionState = (InteractionState) objRememberedMutableInteractionSource;
            Object objRememberedValue2 = recomposer.rememberedValue();
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = SnapshotStates.mutableStateOf(Boolean.FALSE);
                recomposer.updateRememberedValue(objRememberedValue2);
            }
            MutableState mutableState = (MutableState) objRememberedValue2;
            Object objRememberedValue3 = recomposer.rememberedValue();
            if (objRememberedValue3 == empty) {
                objRememberedValue3 = new CollectListCoroutine(interactionState, mutableState, null, 1);
                recomposer.updateRememberedValue(objRememberedValue3);
            }
            // The effect is keyed on the remembered interactionState, so its collector starts
            // once. The collector gets both interactionState and the flag that drives the press
            // scale below.
            ComposablesKt.LaunchedEffect((EffectBlock) objRememberedValue3, recomposer, interactionState);
            // Shrinks the button slightly while it is pressed.
            ValueState valueStateAnimateFloat = AnimationsKt.animateFloat(((Boolean) mutableState.getValue()).booleanValue() ? 0.985f : 1.0f, NodeChain.tween(1.0f, 0.0f, null, 6), recomposer,
                    3120, 20);
            EmptyModifier emptyModifier = EmptyModifier.Instance;
            Modifier modifierHeight = Sizing.height(Sizing.fillMaxWidth(emptyModifier, 1.0f), buttonHeight);
            // The layer callback is rebuilt when z or z2 is flagged changed or the animated value
            // object changes.
            boolean invalid = (changed & 0xe000) == 16384 | recomposer.changed(valueStateAnimateFloat) | (changed & 0x70000) == 131072;
            Object objRememberedValue = recomposer.rememberedValue();
            if (invalid || objRememberedValue == empty) {
                objRememberedValue = new PressLambda(z, z2, valueStateAnimateFloat);
                recomposer.updateRememberedValue(objRememberedValue);
            }
            Modifier modifierGraphicsLayer = HitPathTracker.graphicsLayer(modifierHeight, (ConsentCallback) objRememberedValue);
            Shape pillShape = Shapes.pillShape;
            // Click handling shares interactionState with the collector above, so presses feed the
            // scale animation. It is enabled only when z is true.
            Modifier modifierPadding = Hashing.padding(HitPathTracker.clickableWithKey(CoroutineScopeKt.border(BackgroundModifiers.background(Hashing.clip(modifierGraphicsLayer, pillShape), j, CoroutineBuilders.roundedShape), 1.0f, j3, pillShape), interactionState, null, z, new Role(0), provider, 8),
                    16.0f, 0.0f, 2);
            VerticalAlignment center = Alignments.center;
            RowPolicy rowPolicy = RowMeasures.rowMeasure(new SpacedBy(12.0f, new Preconditions(1)), center, recomposer, 48);
            int iHashCode = Long.hashCode(recomposer.compositeKeyHash);
            ModifierLocalMap modifierLocalMapCurrentCompositionLocalMap = recomposer.currentCompositionLocalMap();
            Modifier modifierMaterialize = NodeChain.materialize(recomposer, modifierPadding);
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
            SavedStateOwners.setValue(setLocals, recomposer, modifierLocalMapCurrentCompositionLocalMap);
            Integer numValueOf = Integer.valueOf(iHashCode);
            NodeSetter setCompositeKey = NodeSetters.SetHash;
            SavedStateOwners.setValue(setCompositeKey, recomposer, numValueOf);
            NodeInit setInitial = NodeSetters.SetInit;
            SavedStateOwners.initNode(recomposer, setInitial);
            NodeSetter setModifier = NodeSetters.SetModifier;
            SavedStateOwners.setValue(setModifier, recomposer, modifierMaterialize);
            // The icon slot has a fixed size of sectionSpacing (24), so the label does not move
            // when the 18-size spinner replaces the icon.
            Modifier modifierSize = Sizing.size(emptyModifier, sectionSpacing);
            BoxPolicy boxPolicy = MeasurePolicies.boxMeasure(Alignments.topStart, false);
            int iHashCode2 = Long.hashCode(recomposer.compositeKeyHash);
            ModifierLocalMap modifierLocalMapCurrentCompositionLocalMap2 = recomposer.currentCompositionLocalMap();
            Modifier modifierMaterialize2 = NodeChain.materialize(recomposer, modifierSize);
            recomposer.startReusableNode();
            if (recomposer.inserting) {
                recomposer.createNode(constructor);
            } else {
                recomposer.useNode();
            }
            SavedStateOwners.setValue(setMeasure, recomposer, boxPolicy);
            SavedStateOwners.setValue(setLocals, recomposer, modifierLocalMapCurrentCompositionLocalMap2);
            Strings.setCompositeKey(iHashCode2, recomposer, setCompositeKey, recomposer, setInitial);
            SavedStateOwners.setValue(setModifier, recomposer, modifierMaterialize2);
            // Spinner and icon use different group keys, so toggling z2 swaps one group for the
            // other instead of reusing the other branch's slots.
            if (z2) {
                recomposer.startReplaceableGroup(-541958547);
                // changed >> 3 & 0x70 moves j2's bits from slot 2 into the spinner's colour slot
                // (slot 1).
                ProgressIndicators.progress(Sizing.size(emptyModifier, 18.0f), j2, 2.0f, 0L, 0, 0.0f, recomposer, changed >> 3 & 0x70 | 0x186);
                recomposer.end(false);
            } else {
                recomposer.startReplaceableGroup(-541748646);
                // changed >> 21 & 0xe hands the lambda's own slot-7 bits to its invocation.
                composableLambda.invoke(recomposer, changed >> 21 & 0xe);
                recomposer.end(false);
            }
            // Closes the icon box. The row is closed at the end of the body.
            recomposer.end(true);
            String strStringResource;
            if (z2) {
                strStringResource = Strings.stringWithKey(recomposer, -267680184, R.string.signing_in_ellipsis, recomposer, false);
            } else {
                // An empty keyed group, so this branch also occupies a group, as the loading
                // branch does through stringWithKey with its own key.
                recomposer.startReplaceableGroup(-267678623);
                recomposer.end(false);
                strStringResource = str;
            }
            // Weight 1 gives the label the rest of the row width. changed & 0x380 forwards j2's
            // bits as the text colour's bits.
            TextKt.text(strStringResource, new WeightSpec(1.0f, false), j2, accentGradient, 0L, null, 0L, null, 0L, 2, false, 1, 0, defaultTextStyle, recomposer, changed & 0x380,
                    12607872, 110576);
            recomposer.end(true);
        } else {
            recomposer.skipToGroupEnd();
        }
        RestartScope recomposeScopeEndRestartGroup = recomposer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.block = new AuthButtonUpdate(str, j, j2, j3, z, z2, provider, composableLambda, i2);
        }
    }

    /**
     * Logo, a header block forced to left-to-right layout, tagline and subtitle, centred with 16
     * spacing. With no arguments, i2 alone decides whether the body may be skipped.
     */
    public static final void showHeader(int i2, Scope recomposer) {
        recomposer.startRestartGroup(1951164468);
        if (recomposer.shouldExecute(i2 & 1, i2 != 0)) {
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            ColumnPolicy columnPolicy = ColumnMeasures.columnMeasure(new SpacedBy(16.0f, new Preconditions(2)), centerHorizontally, recomposer, 48);
            int iHashCode = Long.hashCode(recomposer.compositeKeyHash);
            ModifierLocalMap modifierLocalMapCurrentCompositionLocalMap = recomposer.currentCompositionLocalMap();
            EmptyModifier emptyModifier = EmptyModifier.Instance;
            Modifier modifierMaterialize = NodeChain.materialize(recomposer, emptyModifier);
            Nodes.Applier.getClass();
            DefaultContext constructor = NodeSetters.Constructor;
            recomposer.startReusableNode();
            if (recomposer.inserting) {
                recomposer.createNode(constructor);
            } else {
                recomposer.useNode();
            }

            SavedStateOwners.setValue(NodeSetters.SetMeasure, recomposer, columnPolicy);
            SavedStateOwners.setValue(NodeSetters.SetLocals, recomposer, modifierLocalMapCurrentCompositionLocalMap);
            Integer numValueOf = Integer.valueOf(iHashCode);
            SavedStateOwners.setValue(NodeSetters.SetHash, recomposer, numValueOf);
            SavedStateOwners.initNode(recomposer, NodeSetters.SetInit);
            SavedStateOwners.setValue(NodeSetters.SetModifier, recomposer, modifierMaterialize);
            Images.image(MutationQueue.decodePainter(R.drawable.ic_logo_mark, recomposer), SavedStateOwners.stringResource(R.string.app_name, recomposer), Sizing.size(emptyModifier, 96.0f), null, null, 0.0f,
                    recomposer, 392, 120);
            // Forces left-to-right direction for headerContentLambda only, whatever the locale's
            // direction.
            HitPathTracker.CompositionLocalProvider(Locals.LocalLayoutDirection.provides(Direction.Ltr), CoroutineScopeKt.headerContentLambda, recomposer, 56);
            String strStringResource2 = SavedStateOwners.stringResource(R.string.login_tagline, recomposer);
            TextStyle titleStyle = Typography.titleStyle;
            long j = Palette.secondaryColor;
            TextKt.text(strStringResource2, null, j, null, 0L, null, 0L, new TextIndent(3), 0L, 0, false, 0, 0, titleStyle, recomposer, 0, 0, 130042);
            String strStringResource3 = SavedStateOwners.stringResource(R.string.login_subtitle, recomposer);
            TextStyle bodyStyle = Typography.bodyStyle;
            TextKt.text(strStringResource3, Hashing.padding(emptyModifier, 12.0f, 0.0f, 2), j, null, 0L, null, 0L, new TextIndent(3), 0L, 0, false, 0, 0, bodyStyle, recomposer, 0, 0,
                    130040);
            recomposer.end(true);
        } else {
            recomposer.skipToGroupEnd();
        }
        RestartScope recomposeScopeEndRestartGroup = recomposer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.block = new SimpleUpdate(i2, 13);
        }
    }

    /**
     * Same flag mapping as showAppleButton. 0xc00db0 also marks the third colour (colorDark, the
     * border) as constant.
     */
    public static final void showGoogleButton(boolean z, boolean z2, Provider provider, Scope recomposer, int i2) {
        recomposer.startRestartGroup(291387906);
        int changed = i2 | (recomposer.changed(z) ? 4 : 2) | (recomposer.changed(z2) ? 32 : 16) | (recomposer.changedInstance(provider) ? 256 : 128);
        if (recomposer.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
            String strStringResource = SavedStateOwners.stringResource(R.string.login_continue_with_google, recomposer);
            long googleBlue = ColorUtils.googleBlue;
            ComposableLambda googleIconLambda = CoroutineScopeKt.googleIconLambda;
            int shifted = changed << 12;
            showAuthButton(strStringResource, googleBlue, colorMuted, colorDark, z, z2, provider, googleIconLambda, recomposer, 0xe000 & shifted | 0xc00db0 | 0x70000 & shifted | shifted & 0x380000);
        } else {
            recomposer.skipToGroupEnd();
        }
        RestartScope recomposeScopeEndRestartGroup = recomposer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.block = new AppleGoogleUpdate(z, z2, provider, i2, 0);
        }
    }

    /**
     * Builds prefix + terms + joiner + privacy. The two link labels alone carry a URL annotation
     * and the secondary colour.
     */
    public static final void showLegalText(int i2, Scope recomposer) {
        recomposer.startRestartGroup(-1597670591);
        if (recomposer.shouldExecute(i2 & 1, i2 != 0)) {
            StyleRange styleRange = new StyleRange(new SpanStyle(Palette.secondaryColor, 0L, FontFamily.defaultFamily, null, null, null, null, 0L, null, null, null, 0L, null, null,
                    65530), null, null, null);
            String strStringResource = SavedStateOwners.stringResource(R.string.login_legal_prefix, recomposer);
            String strStringResource2 = SavedStateOwners.stringResource(R.string.common_terms_of_service, recomposer);
            String strStringResource3 = SavedStateOwners.stringResource(R.string.login_legal_and, recomposer);
            String strStringResource4 = SavedStateOwners.stringResource(R.string.common_privacy_policy, recomposer);
            AnnotatedBuilder annotatedBuilder = new AnnotatedBuilder();
            StringBuilder builder = annotatedBuilder.text.append(strStringResource);
            // pop runs in finally, so the range is closed even if append throws. For example, with
            // a 20-character prefix and a 16-character terms label, the annotation covers 20 to
            // 36.
            int iPushStyle = annotatedBuilder.pushStyle(new UrlAnnotation("https://vpnapp.example/terms", styleRange));
            StringBuilder builder1;
            try {
                builder1 = builder.append(strStringResource2);
            } finally {
                annotatedBuilder.pop(iPushStyle);
            }
            // Every append returns the same StringBuilder, annotatedBuilder.text, so these appends
            // extend the annotated text.
            StringBuilder builder2 = builder1.append(strStringResource3);
            int iPushStyle2 = annotatedBuilder.pushStyle(new UrlAnnotation("https://vpnapp.example/privacy", styleRange));
            try {
                builder2.append(strStringResource4);
            } finally {
                annotatedBuilder.pop(iPushStyle2);
            }
            AnnotatedString annotatedString = annotatedBuilder.toAnnotatedString();
            // Overrides two size values of labelStyle with 12 sp and 18 sp.
            TextStyle textStyleMerge = TextStyle.merge(Typography.labelStyle, 0L, Addresses.toSp(12), null, null, 0L, Addresses.toSp(18), null, 16646141);
            TextKt.annotatedText(annotatedString, null, Palette.textColor, 0L, 0L, new TextIndent(3), 0L, 0, false, 0, 0, null, null, textStyleMerge, recomposer, 0);
        } else {
            recomposer.skipToGroupEnd();
        }
        RestartScope recomposeScopeEndRestartGroup = recomposer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.block = new SimpleUpdate(i2, 12);
        }
    }

    /**
     * Full-width row with an info icon, the message and a close button. The message takes the
     * remaining width (weight 1), so the close button stays at the row's end. Clicking the 32-size
     * circular area calls provider.
     */
    public static final void showDismissibleMessage(String str, Provider provider, Scope scope, int i2) {
        scope.startRestartGroup(-124002201);
        int changed = i2 | (scope.changed(str) ? 4 : 2) | (scope.changedInstance(provider) ? 32 : 16);
        if (scope.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            EmptyModifier emptyModifier = EmptyModifier.Instance;
            Modifier modifierFillMaxWidth = Sizing.fillMaxWidth(emptyModifier, 1.0f);
            Shape shape = Shapes.Base;
            Modifier modifierBackground = BackgroundModifiers.background(Hashing.clip(modifierFillMaxWidth, shape), Palette.primaryColor, CoroutineBuilders.roundedShape);
            long j = Palette.errorColor;
            // The border is errorColor at 30% alpha; the info icon below uses errorColor at full
            // strength.
            Modifier modifierPadding = Hashing.paddingAll(CoroutineScopeKt.border(modifierBackground, 1.0f, ColorUtils.withAlpha(0.3f, j), shape), 16.0f, 12.0f, 8.0f, 12.0f);
            VerticalAlignment center = Alignments.center;
            RowPolicy rowPolicy = RowMeasures.rowMeasure(Arrangements.start, center, scope, 48);
            int iHashCode = Long.hashCode(scope.compositeKeyHash);
            ModifierLocalMap modifierLocalMapCurrentCompositionLocalMap = scope.currentCompositionLocalMap();
            Modifier modifierMaterialize = NodeChain.materialize(scope, modifierPadding);
            Nodes.Applier.getClass();
            DefaultContext constructor = NodeSetters.Constructor;
            scope.startReusableNode();
            if (scope.inserting) {
                scope.createNode(constructor);
            } else {
                scope.useNode();
            }

            SavedStateOwners.setValue(NodeSetters.SetMeasure, scope, rowPolicy);
            SavedStateOwners.setValue(NodeSetters.SetLocals, scope, modifierLocalMapCurrentCompositionLocalMap);
            Integer numValueOf = Integer.valueOf(iHashCode);
            SavedStateOwners.setValue(NodeSetters.SetHash, scope, numValueOf);
            SavedStateOwners.initNode(scope, NodeSetters.SetInit);
            SavedStateOwners.setValue(NodeSetters.SetModifier, scope, modifierMaterialize);
            IconKt.icon(Hashing.infoIcon(), null, Sizing.size(emptyModifier, 20.0f), j, scope, 432, 0);
            Predicates.spacer(scope, Sizing.heightIn(emptyModifier, 12.0f));
            TextStyle labelStyle = Typography.labelStyle;
            long mutedColor = Palette.mutedColor;
            // changed & 0xe forwards str's bits to the text.
            TextKt.text(str, new WeightSpec(1.0f, true), mutedColor, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, scope, changed & 0xe, 0, 131064);
            Predicates.spacer(scope, Sizing.heightIn(emptyModifier, 8.0f));
            IconImage closeIcon = ComposableLambdas.closeIcon();
            String strStringResource = SavedStateOwners.stringResource(R.string.common_dismiss, scope);
            long textColor = Palette.textColor;
            IconKt.icon(closeIcon, strStringResource, Hashing.paddingEnd(HitPathTracker.clickable(Hashing.clip(Sizing.size(emptyModifier, 32.0f), Shapes.circleShape), false, null, provider, 15), 6.0f), textColor, scope, 0, 0);
            scope.end(true);
        } else {
            scope.skipToGroupEnd();
        }
        RestartScope recomposeScopeEndRestartGroup = scope.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.block = new DismissibleUpdate(str, provider, i2, 1);
        }
    }

    /**
     * Root sign-in screen driven by loginStateUi. While a method is in progress, every sign-in
     * button is disabled and only the matching one shows its spinner. A LoginError's message
     * appears in the sliding banner; any other state hides it.
     */
    public static final void showLoginScreen(AuthViewModel viewModel, Provider provider, Provider provider2, Scope composer, int i2) {
        composer.startRestartGroup(1536454898);
        int changed = i2 | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(provider) ? 32 : 16) | (composer.changedInstance(provider2) ? 256 : 128);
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
            // True only for a LoginInProgress whose method is non-null. A LoginInProgress with a
            // null method counts as idle.
            boolean z = authMethod != null;
            LoginState loginState2 = (LoginState) stateUi.getValue();
            LoginError loginError;
            if (loginState2 instanceof LoginError) {
                loginError = (LoginError) loginState2;
            } else {
                loginError = null;
            }
            UiText uiText = loginError != null ? loginError.message : null;
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            FloatHolder floatHolder = new FloatHolder();
            FloatHolder floatHolder2 = new FloatHolder();
            Density density = (Density) composer.consume(Locals.LocalDensity);
            // The pixel sizes depend on the current density, so they are recomputed on every
            // composition and compared below.
            floatHolder.value = density.toPx(26.0f);
            floatHolder2.value = density.toPx(18.0f);
            BackdropState backdropState = RectDefaults.rememberBackdropState(false, composer, 1);
            FillModifier fillMaxSize = Sizing.Base;
            Modifier modifierBackground = BackgroundModifiers.background(fillMaxSize, Palette.surfaceColor, CoroutineBuilders.roundedShape);
            Alignment topCenter = Alignments.topCenter;
            BoxPolicy boxPolicy = MeasurePolicies.boxMeasure(topCenter, false);
            int iHashCode = Long.hashCode(composer.compositeKeyHash);
            ModifierLocalMap modifierLocalMapCurrentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier modifierMaterialize = NodeChain.materialize(composer, modifierBackground);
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
            SavedStateOwners.setValue(setLocals, composer, modifierLocalMapCurrentCompositionLocalMap);
            Integer numValueOf = Integer.valueOf(iHashCode);
            NodeSetter setCompositeKey = NodeSetters.SetHash;
            SavedStateOwners.setValue(setCompositeKey, composer, numValueOf);
            NodeInit setInitial = NodeSetters.SetInit;
            SavedStateOwners.initNode(composer, setInitial);
            NodeSetter setModifier = NodeSetters.SetModifier;
            SavedStateOwners.setValue(setModifier, composer, modifierMaterialize);
            // The backdrop draw callback is rebuilt when the backdrop state or either pixel value
            // changes, for example after a density change.
            boolean zChanged3 = composer.changed(backdropState);
            boolean zChanged4 = composer.changed(floatHolder.value) | zChanged3 | composer.changed(floatHolder2.value);
            Object objRememberedValue2 = composer.rememberedValue();
            SlotMarker empty = Slots.Empty;
            if (zChanged4 || objRememberedValue2 == empty) {
                objRememberedValue2 = new BackdropDrawLambda(backdropState, floatHolder, floatHolder2, 0);
                composer.updateRememberedValue(objRememberedValue2);
            }
            AnimatedLayouts.backdrop(null, 0L, 0L, 0.0f, 40.0f, (Provider) objRememberedValue2, composer, 24576, 15);
            Modifier modifierPadding = Hashing.padding(BackgroundModifiers.windowInsetsPadding(fillMaxSize, BackgroundModifiers.screenInsets), 24.0f, 0.0f, 2);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            ColumnPolicy columnPolicy = ColumnMeasures.columnMeasure(Arrangements.top, centerHorizontally, composer, 48);
            int iHashCode2 = Long.hashCode(composer.compositeKeyHash);
            ModifierLocalMap modifierLocalMapCurrentCompositionLocalMap2 = composer.currentCompositionLocalMap();
            Modifier modifierMaterialize2 = NodeChain.materialize(composer, modifierPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            SavedStateOwners.setValue(setMeasure, composer, columnPolicy);
            SavedStateOwners.setValue(setLocals, composer, modifierLocalMapCurrentCompositionLocalMap2);
            Strings.setCompositeKey(iHashCode2, composer, setCompositeKey, composer, setInitial);
            SavedStateOwners.setValue(setModifier, composer, modifierMaterialize2);
            // Weights 0.7, 0.5 and 0.8 (total 2.0) split spare height 35%, 25% and 40%. With 400
            // px free, that gives 140 px above the header, 100 px below it and 160 px above the
            // buttons.
            Predicates.spacer(composer, ColumnScopes.weight(0.7f));
            showHeader(0, composer);
            Predicates.spacer(composer, ColumnScopes.weight(0.5f));
            EmptyModifier emptyModifier = EmptyModifier.Instance;
            Modifier modifierFillMaxWidth = Sizing.fillMaxWidth(emptyModifier, 1.0f);
            RowPolicy rowPolicy = RowMeasures.rowMeasure(new SpacedBy(8.0f, new Preconditions(1)), Alignments.center, composer, 48);
            int iHashCode3 = Long.hashCode(composer.compositeKeyHash);
            ModifierLocalMap modifierLocalMapCurrentCompositionLocalMap3 = composer.currentCompositionLocalMap();
            Modifier modifierMaterialize3 = NodeChain.materialize(composer, modifierFillMaxWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            SavedStateOwners.setValue(setMeasure, composer, rowPolicy);
            SavedStateOwners.setValue(setLocals, composer, modifierLocalMapCurrentCompositionLocalMap3);
            Strings.setCompositeKey(iHashCode3, composer, setCompositeKey, composer, setInitial);
            SavedStateOwners.setValue(setModifier, composer, modifierMaterialize3);
            CoroutineBuilders.pill(SavedStateOwners.stringResource(R.string.login_pill_fast, composer), null, composer, 0);
            CoroutineBuilders.pill(SavedStateOwners.stringResource(R.string.login_pill_private, composer), null, composer, 0);
            CoroutineBuilders.pill(SavedStateOwners.stringResource(R.string.login_pill_reliable, composer), null, composer, 0);
            composer.end(true);
            Predicates.spacer(composer, ColumnScopes.weight(0.8f));
            boolean z2 = !z;
            boolean z3 = authMethod == AuthMethod.Google;
            // i3 == 4 means viewModel is flagged changed. The callbacks are also rebuilt when the
            // viewModel instance or the context differs.
            int i3 = changed & 0xe;
            boolean zChanged5 = (i3 == 4 || composer.changedInstance(viewModel)) | composer.changedInstance(context);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChanged5 || objRememberedValue3 == empty) {
                objRememberedValue3 = new ProviderLambda(viewModel, context, 0);
                composer.updateRememberedValue(objRememberedValue3);
            }
            // Passing 0 leaves every slot unflagged, so the callee compares each argument itself.
            showGoogleButton(z2, z3, (Provider) objRememberedValue3, composer, 0);
            Predicates.spacer(composer, Sizing.height(emptyModifier, 12.0f));
            boolean z4 = authMethod == AuthMethod.Apple;
            boolean zChanged6 = (i3 == 4 || composer.changedInstance(viewModel)) | composer.changedInstance(context);
            Object objRememberedValue4 = composer.rememberedValue();
            if (zChanged6 || objRememberedValue4 == empty) {
                objRememberedValue4 = new ProviderLambda(viewModel, context, 1);
                composer.updateRememberedValue(objRememberedValue4);
            }
            showAppleButton(z2, z4, (Provider) objRememberedValue4, composer, 0);
            composer.startReplaceableGroup(1002113733);
            int zChanged7 = ((changed & 0x70) == 32 ? 1 : 0) | (i3 != 4 && !composer.changedInstance(viewModel) ? 0 : 1);
            Object objRememberedValue5 = composer.rememberedValue();
            if (zChanged7 != 0 || objRememberedValue5 == empty) {
                objRememberedValue5 = new ScreenLambda(viewModel, provider, 0);
                composer.updateRememberedValue(objRememberedValue5);
            }
            Provider provider3 = (Provider) objRememberedValue5;
            int zChanged8 = (i3 != 4 && !composer.changedInstance(viewModel) ? 0 : 1) | ((changed & 0x380) == 256 ? 1 : 0);
            Object objRememberedValue6 = composer.rememberedValue();
            if (zChanged8 != 0 || objRememberedValue6 == empty) {
                objRememberedValue6 = new ScreenLambda(viewModel, provider2, 1);
                composer.updateRememberedValue(objRememberedValue6);
            }
            // The first argument is true while any method is in progress, so the anonymous button
            // is also disabled during Google or Apple sign-in.
            showLoginOptions(z, provider3, (Provider) objRememberedValue6, composer, 0);
            Strings.gap(composer, false, emptyModifier, 24.0f, composer);
            showLegalText(0, composer);
            Predicates.spacer(composer, Sizing.height(emptyModifier, 32.0f));
            composer.end(true);
            Alignment bottomCenter = Alignments.bottomCenter;
            Modifier modifierBanner = Hashing.paddingEnd(BackgroundModifiers.windowInsetsPadding(Sizing.fillMaxWidth(BoxScopes.Instance.align(emptyModifier, bottomCenter), 1.0f), BackgroundModifiers.bannerInsets), 16.0f);
            BoxPolicy boxPolicy2 = MeasurePolicies.boxMeasure(topCenter, false);
            int iHashCode4 = Long.hashCode(composer.compositeKeyHash);
            ModifierLocalMap modifierLocalMapCurrentCompositionLocalMap4 = composer.currentCompositionLocalMap();
            Modifier modifierMaterialize4 = NodeChain.materialize(composer, modifierBanner);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SavedStateOwners.setValue(setMeasure, composer, boxPolicy2);
            SavedStateOwners.setValue(setLocals, composer, modifierLocalMapCurrentCompositionLocalMap4);
            Strings.setCompositeKey(iHashCode4, composer, setCompositeKey, composer, setInitial);
            SavedStateOwners.setValue(setModifier, composer, modifierMaterialize4);
            // The banner is visible exactly when the state is a LoginError with a non-null
            // message.
            boolean hasError = uiText != null;
            Object objRememberedValue7 = composer.rememberedValue();
            // The transition callbacks have no keys; each is created once and then kept.
            if (objRememberedValue7 == empty) {
                objRememberedValue7 = new TransitionLambda(12);
                composer.updateRememberedValue(objRememberedValue7);
            }
            EnterTransition enterTransition = Transitions.slideIn((ConsentCallback) objRememberedValue7).plus(Transitions.fadeIn(null, 3));
            Object objRememberedValue8 = composer.rememberedValue();
            if (objRememberedValue8 == empty) {
                objRememberedValue8 = new TransitionLambda(13);
                composer.updateRememberedValue(objRememberedValue8);
            }
            // Slides the error message in and out at the bottom of the screen.
            AnimatedLayouts.animatedVisibility(hasError, null, enterTransition, Transitions.slideOut((ConsentCallback) objRememberedValue8).plus(Transitions.fadeOut(null, 3)), null, ComposableLambdas.composableLambda(-311383978, new ComposeLambda(2, uiText, viewModel), composer), composer,
                    200064, 18);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.block = new DelegatingInvoker(viewModel, provider, provider2, i2, 1);
        }
    }
}
