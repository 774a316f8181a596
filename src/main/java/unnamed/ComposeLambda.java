/*
 * Packs eight small bodies into one Invokable3, chosen by $id, with first and second holding the
 * captured values that each case casts back. Cases 0 to 5 take a receiver scope, a UiComposer and
 * change flags, and either emit UI or skip. Case 6 and the default case return a ViewModifier
 * built inside a composer group. Case 7 sets a typeface span on a Spannable. Objects kept across
 * passes live in composer slots: a readSlot result of SlotMarkers.EMPTY means nothing is stored
 * yet, so the object is created and written back, and later passes reuse it unless a changed check
 * forces a rebuild.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.rendania.vpn.R;

public final class ComposeLambda implements Invokable3 {
    /**
     * Picks the case in invoke, and it must agree with how first and second were filled, because
     * each case casts them to fixed types.
     */
    public final int $id;
    public final Object first;
    public final Object second;

    public ComposeLambda(int id, Object first, Object second) {
        this.$id = id;
        this.first = first;
        this.second = second;
    }

    /**
     * This constructor stores in reverse order: targetColor goes into second and modifierFactory
     * into first, which is what case 6 reads.
     */
    public ComposeLambda(Invokable0 targetColor, ConsentCallback modifierFactory) {
        this.$id = 6;
        this.second = targetColor;
        this.first = modifierFactory;
    }

    @Override // unnamed.Invokable3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Stays empty when case 2 gets no message, so the dismissible message always receives a
        // non-null string.
        String messageText = "";
        // Sentinel that readSlot returns for a slot that has not been written yet.
        ApiExceptionFactory empty = SlotMarkers.EMPTY;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.$id) {
            case 0: {
                String message = (String) this.first;
                Invokable0 onDismiss = (Invokable0) this.second;
                ReceiverScope receiverScope = (ReceiverScope) obj;
                UiComposer scope = (UiComposer) obj2;
                int flags = (Integer) obj3;
                receiverScope.getClass();
                // The low flag bit is the first argument, and (flags & 17) != 16 is the second:
                // flags 16 gives false, while 0, 1 and 17 give true. When shouldRun returns false,
                // the body is skipped.
                if (scope.shouldRun(flags & 1, (flags & 17) != 16)) {
                    // A null message is shown as an empty string.
                    VpnScreensKt.messageBanner(message == null ? "" : message, FlowUtilsKt.defaultIcon(), BannerColors.BANNER_TEXT, onDismiss, scope, 0);
                } else {
                    scope.skip();
                }
                return unit;
            }
            case 1: {
                ConsentCallback content = (ConsentCallback) this.first;
                PanelSpec panelSpec = (PanelSpec) this.second;
                PanelScope panelScope = (PanelScope) obj;
                UiComposer scope = (UiComposer) obj2;
                int flags = (Integer) obj3;
                if (scope.shouldRun(flags & 1, (flags & 17) != 16)) {
                    Object slot = scope.readSlot();
                    // The ContentList is created on the first pass and then taken from the slot on
                    // later passes.
                    if (slot == empty) {
                        slot = new ContentList();
                        scope.writeSlot(slot);
                    }
                    ContentList contentList = (ContentList) slot;
                    // The reused list is cleared before content refills it, so items from the
                    // previous pass do not pile up.
                    contentList.items.clear();
                    content.invoke(contentList);
                    contentList.render(panelSpec, scope, 0);
                } else {
                    scope.skip();
                }
                return unit;
            }
            case 2: {
                UiErrorState uiErrorState = (UiErrorState) this.first;
                AuthViewModel authViewModel = (AuthViewModel) this.second;
                ReceiverScope receiverScope = (ReceiverScope) obj;
                UiComposer scope = (UiComposer) obj2;
                int flags = (Integer) obj3;
                receiverScope.getClass();
                if (scope.shouldRun(flags & 1, (flags & 17) != 16)) {
                    String message;
                    // Each branch opens and closes its own keyed group, so start and end calls
                    // stay paired whichever way the null check goes. A missing error yields a null
                    // message and therefore the empty text.
                    if (uiErrorState == null) {
                        scope.startGroup(689344481);
                        scope.endGroup(false);
                        message = null;
                    } else {
                        scope.startGroup(1407710240);
                        message = uiErrorState.message(scope);
                        scope.endGroup(false);
                    }
                    if (message != null) {
                        messageText = message;
                    }
                    // The dismiss callback is rebuilt when a different AuthViewModel instance
                    // arrives or the slot is still empty; otherwise the stored one is reused.
                    boolean changed = scope.changedInstance(authViewModel);
                    Object onDismiss = scope.readSlot();
                    if (changed || onDismiss == empty) {
                        onDismiss = new DatabaseFactory(authViewModel, 24);
                        scope.writeSlot(onDismiss);
                    }
                    LoginScreens.showDismissibleMessage(messageText, (Invokable0) onDismiss, (Scope) scope, 0);
                } else {
                    scope.skip();
                }
                return unit;
            }
            case 3: {
                // Both states are read on every pass, so the content follows their current values.
                ValueState inProgress = (MutableValueState) this.first;
                ValueState forgetting = (MutableValueState) this.second;
                FlowScope flowScope = (FlowScope) obj;
                UiComposer scope = (UiComposer) obj2;
                int flags = (Integer) obj3;
                flowScope.getClass();
                if (scope.shouldRun(flags & 1, (flags & 17) != 16)) {
                    // While inProgress is true, a spinner and the in-progress label replace the
                    // icon and action label.
                    if ((Boolean) inProgress.getValue()) {
                        scope.startGroup(1952670966);
                        ProgressKt.spinner(ModifiersKt.size(EmptyModifier.Instance, 18.0f), Colors.withAlpha(0.7f, Colors.FOREGROUND), 2.0f, 0L, 0, 0.0f, scope, 438);
                        Spacers.spacer(scope, ModifiersKt.width(EmptyModifier.Instance, 8.0f));
                        Texts.text(SavedStateOwners.string(R.string.signout_in_progress, scope), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextSpec.copy(((ThemeValues) scope.read(ThemeLocals.THEME)).label, 0L, 0L, TextWeight.MEDIUM, null, 0L, 0L, null, 16777211), scope, 0, 0, 131070);
                        scope.endGroup(false);
                    } else {
                        scope.startGroup(1953275156);
                        // The same forgetting flag also chooses the label and its group key below,
                        // so the icon and the text switch together.
                        IconViews.icon(((Boolean) forgetting.getValue()).booleanValue() ? MiscUtils.forgetIcon() : AppIcons.signOut(), null, ModifiersKt.size(EmptyModifier.Instance, 18.0f), 0L, scope, 432, 8);
                        Spacers.spacer(scope, ModifiersKt.width(EmptyModifier.Instance, 8.0f));
                        int groupKey;
                        int labelRes;
                        if ((Boolean) forgetting.getValue()) {
                            groupKey = -2015187155;
                            labelRes = R.string.profile_forget_dialog_confirm;
                        } else {
                            groupKey = -2015184257;
                            labelRes = R.string.common_sign_out;
                        }
                        Texts.text(ResourceHelpers.groupString(scope, groupKey, labelRes, scope, false), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextSpec.copy(((ThemeValues) scope.read(ThemeLocals.THEME)).label, 0L, 0L, TextWeight.MEDIUM, null, 0L, 0L, null, 16777211), scope, 0, 0, 131070);
                        scope.endGroup(false);
                    }
                } else {
                    scope.skip();
                }
                return unit;
            }
            case 4: {
                VpnViewModel vpnViewModel = (VpnViewModel) this.first;
                ValueState errorHolder = (MutableValueState) this.second;
                ReceiverScope receiverScope = (ReceiverScope) obj;
                UiComposer scope = (UiComposer) obj2;
                int flags = (Integer) obj3;
                receiverScope.getClass();
                if (scope.shouldRun(flags & 1, (flags & 17) != 16)) {
                    // The error is read from errorHolder on each pass, so a new value changes the
                    // banner text; a null error gives an empty string.
                    UiErrorState uiErrorState = (UiErrorState) errorHolder.getValue();
                    String message;
                    if (uiErrorState == null) {
                        scope.startGroup(373239433);
                        scope.endGroup(false);
                        message = null;
                    } else {
                        scope.startGroup(-1789075336);
                        message = uiErrorState.message(scope);
                        scope.endGroup(false);
                    }
                    String shown = message == null ? "" : message;
                    // The offline icon is built the first time it is needed and cached in
                    // IconCache.cloudOff; later passes and later lambdas reuse it without
                    // rebuilding the path.
                    VectorIcon icon = IconCache.cloudOff;
                    if (icon == null) {
                        VectorBuilder vectorBuilder = new VectorBuilder("Outlined.CloudOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillRule = VectorDefaults.DEFAULT_FILL;
                        long fillColor = Colors.ICON_FILL;
                        SolidFill solidFill = new SolidFill(fillColor);
                        // The path coordinates stay within the 24 by 24 viewport given to the
                        // builder.
                        PathSpec pathBuilder = ResourceHelpers.pathFrom(24.0f, 15.0f);
                        pathBuilder.curveBy(0.0f, -2.64f, -2.05f, -4.78f, -4.65f, -4.96f);
                        pathBuilder.curveTo(18.67f, 6.59f, 15.64f, 4.0f, 12.0f, 4.0f);
                        pathBuilder.curveBy(-1.33f, 0.0f, -2.57f, 0.36f, -3.65f, 0.97f);
                        pathBuilder.lineBy(1.49f, 1.49f);
                        pathBuilder.curveTo(10.51f, 6.17f, 11.23f, 6.0f, 12.0f, 6.0f);
                        pathBuilder.curveBy(3.04f, 0.0f, 5.5f, 2.46f, 5.5f, 5.5f);
                        pathBuilder.verticalLineBy(0.5f);
                        pathBuilder.horizontalLineTo(19.0f);
                        pathBuilder.curveBy(1.66f, 0.0f, 3.0f, 1.34f, 3.0f, 3.0f);
                        pathBuilder.curveBy(0.0f, 0.99f, -0.48f, 1.85f, -1.21f, 2.4f);
                        pathBuilder.lineBy(1.41f, 1.41f);
                        pathBuilder.curveBy(1.09f, -0.92f, 1.8f, -2.27f, 1.8f, -3.81f);
                        pathBuilder.close();
                        pathBuilder.moveTo(4.41f, 3.86f);
                        pathBuilder.lineTo(3.0f, 5.27f);
                        pathBuilder.lineBy(2.77f, 2.77f);
                        pathBuilder.horizontalLineBy(-0.42f);
                        pathBuilder.curveTo(2.34f, 8.36f, 0.0f, 10.91f, 0.0f, 14.0f);
                        pathBuilder.curveBy(0.0f, 3.31f, 2.69f, 6.0f, 6.0f, 6.0f);
                        pathBuilder.horizontalLineBy(11.73f);
                        pathBuilder.lineBy(2.0f, 2.0f);
                        pathBuilder.lineBy(1.41f, -1.41f);
                        pathBuilder.lineTo(4.41f, 3.86f);
                        pathBuilder.close();
                        pathBuilder.moveTo(6.0f, 18.0f);
                        pathBuilder.curveBy(-2.21f, 0.0f, -4.0f, -1.79f, -4.0f, -4.0f);
                        pathBuilder.smoothCurveBy(1.79f, -4.0f, 4.0f, -4.0f);
                        pathBuilder.horizontalLineBy(1.73f);
                        pathBuilder.lineBy(8.0f, 8.0f);
                        pathBuilder.horizontalLineTo(6.0f);
                        pathBuilder.close();
                        // The finished path nodes are added with a solid fill before the icon is
                        // built and stored in the cache.
                        VectorBuilder.addPath(vectorBuilder, pathBuilder.nodes, solidFill);
                        icon = vectorBuilder.build();
                        IconCache.cloudOff = icon;
                    }
                    long offlineColor = BannerColors.OFFLINE_TEXT;
                    boolean changed = scope.changedInstance(vpnViewModel);
                    Object onRetry = scope.readSlot();
                    // The retry action is rebuilt when the VpnViewModel instance changes, so it
                    // acts on the current model.
                    if (changed || onRetry == empty) {
                        onRetry = new ViewModelAction(vpnViewModel, 1);
                        scope.writeSlot(onRetry);
                    }
                    VpnScreensKt.messageBanner(shown, icon, offlineColor, (Invokable0) onRetry, scope, 0);
                } else {
                    scope.skip();
                }
                return unit;
            }
            case 5: {
                ApiTransport value = (ApiTransport) this.first;
                ConsentCallback consentCallback = (ConsentCallback) this.second;
                PanelScope panelScope = (PanelScope) obj;
                UiComposer scope = (UiComposer) obj2;
                int flags = (Integer) obj3;
                panelScope.getClass();
                if (scope.shouldRun(flags & 1, (flags & 17) != 16)) {
                    EmptyModifier companion = EmptyModifier.Instance;
                    ViewModifier columnModifier = FlowUtilsKt.padding(FlowUtilsKt.paddingSymmetric(ModifiersKt.fillWidth(companion, 1.0f), 20.0f, 0.0f, 2), 0.0f, 4.0f, 0.0f, 24.0f, 5);
                    LayoutPolicy layoutPolicy = BoxLayouts.column(Alignments.START, Arrangements.TOP, scope, 0);
                    // The hashed compound key is written onto the node below through SET_HASH.
                    int keyHash = Long.hashCode(scope.compoundKey);
                    LocalsMap locals = scope.localMap();
                    ViewModifier materialized = ModifierTools.materialize(scope, columnModifier);
                    ComposeNodes.COMPANION.getClass();
                    DefaultContext defaultContext = NodeFactories.CONSTRUCTOR;
                    // Opens the column node. On insertion a new node is created, otherwise the
                    // existing one is reused, and the apply calls that follow set its layout
                    // policy, locals, hash and modifier in that order.
                    scope.startNode();
                    if (scope.inserting) {
                        scope.createNode(defaultContext);
                    } else {
                        scope.reuseNode();
                    }
                    SavedStateOwners.apply(NodeFactories.SET_POLICY, scope, layoutPolicy);
                    SavedStateOwners.apply(NodeFactories.SET_LOCALS, scope, locals);
                    Integer hashValue = keyHash;
                    SavedStateOwners.apply(NodeFactories.SET_HASH, scope, hashValue);
                    SavedStateOwners.applyKey(scope, NodeFactories.ON_ATTACH);
                    SavedStateOwners.apply(NodeFactories.SET_MODIFIER, scope, materialized);
                    String title = SavedStateOwners.string(R.string.settings_api_transport, scope);
                    LocalKey themeKey = ThemeLocals.THEME;
                    TextSpec titleBase = ((ThemeValues) scope.read(themeKey)).title;
                    long foreground = Colors.FOREGROUND;
                    // The title uses the theme title style in the foreground color and semi-bold
                    // weight, and the subtitle below uses the body style at half alpha.
                    TextSpec titleStyle = TextSpec.copy(titleBase, foreground, 0L, TextWeight.SEMI_BOLD, null, 0L, 0L, null, 16777210);
                    Texts.text(title, FlowUtilsKt.padding(companion, 4.0f, 0.0f, 0.0f, 2.0f, 6), 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, scope, 48, 0, 131068);
                    String subtitle = SavedStateOwners.string(R.string.settings_api_transport_subtitle, scope);
                    TextSpec subtitleStyle = TextSpec.copy(((ThemeValues) scope.read(themeKey)).body, Colors.withAlpha(0.5f, foreground), 0L, null, null, 0L, 0L, null, 16777214);
                    Texts.text(subtitle, FlowUtilsKt.padding(companion, 4.0f, 0.0f, 0.0f, 14.0f, 6), 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, scope, 48, 0, 131068);
                    // Wraps the option rows in one group. The endGroup(false) after the loop
                    // closes it, and endGroup(true) then closes the node opened by startNode.
                    scope.startGroup(-1033137505);
                    // One option row is drawn for each entry in ApiTransport.ENTRIES, followed by
                    // a 2-unit spacer.
                    for (ApiTransport transport : (Iterable<ApiTransport>) ApiTransport.ENTRIES) {
                        int ordinal = transport.ordinal();
                        int labelRes;
                        // Ordinals 0, 1 and 2 map to the auto, vpn and api labels. Any other
                        // ordinal reaches unreachable, and the whole body returns null instead of
                        // unit.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    JsonUtils.unreachable();
                                    return null;
                                }
                                labelRes = R.string.settings_api_transport_api;
                            } else {
                                labelRes = R.string.settings_api_transport_vpn;
                            }
                        } else {
                            labelRes = R.string.settings_api_transport_auto;
                        }
                        String label = SavedStateOwners.string(labelRes, scope);
                        int descriptionOrdinal = transport.ordinal();
                        int descriptionRes;
                        // Descriptions follow the same ordinal mapping as the labels.
                        if (descriptionOrdinal != 0) {
                            if (descriptionOrdinal != 1) {
                                if (descriptionOrdinal != 2) {
                                    JsonUtils.unreachable();
                                    return null;
                                }
                                descriptionRes = R.string.settings_api_transport_api_desc;
                            } else {
                                descriptionRes = R.string.settings_api_transport_vpn_desc;
                            }
                        } else {
                            descriptionRes = R.string.settings_api_transport_auto_desc;
                        }
                        String description = SavedStateOwners.string(descriptionRes, scope);
                        // Only the entry equal to the current value is marked selected.
                        boolean selected = transport == value;
                        // The non-short-circuit | runs both checks every time. The select action
                        // is rebuilt if the callback or this row's ordinal changed.
                        boolean changed = scope.changed(consentCallback) | scope.changedInt(transport.ordinal());
                        Object onSelect = scope.readSlot();
                        if (changed || onSelect == empty) {
                            onSelect = new PairAction(11, consentCallback, transport);
                            scope.writeSlot(onSelect);
                        }
                        VpnScreensKt.optionRow(label, description, selected, (Invokable0) onSelect, scope, 0);
                        Spacers.spacer(scope, ModifiersKt.height(companion, 2.0f));
                    }
                    scope.endGroup(false);
                    scope.endGroup(true);
                } else {
                    scope.skip();
                }
                return unit;
            }
            case 6: {
                Invokable0 targetColor = (Invokable0) this.second;
                ConsentCallback modifierFactory = (ConsentCallback) this.first;
                ViewModifier modifier = (ViewModifier) obj;
                UiComposer scope = (UiComposer) obj2;
                ((Integer) obj3).getClass();
                scope.startGroup(759876635);
                // The derived color state is created from targetColor once and then kept in this
                // slot.
                Object derived = scope.readSlot();
                if (derived == empty) {
                    derived = DerivedStates.derive(targetColor);
                    scope.writeSlot(derived);
                }
                ValueState valueState = (ValueState) derived;
                Object transitionSlot = scope.readSlot();
                // The transition starts from the color current on the first pass and is reused
                // from the slot afterwards, so later color changes reach it through the effect
                // below rather than through a new transition.
                if (transitionSlot == empty) {
                    ColorValue current = (ColorValue) valueState.getValue();
                    long packed = current.packed;
                    ValueConverter converter = ColorDefaults.CONVERTER;
                    long threshold = ColorDefaults.THRESHOLD;
                    ColorValue thresholdValue = new ColorValue(threshold);
                    transitionSlot = new ColorTransition(current, converter, thresholdValue, 8);
                    scope.writeSlot(transitionSlot);
                }
                ColorTransition colorTransition = (ColorTransition) transitionSlot;
                boolean changed = scope.changedInstance(colorTransition);
                Object effect = scope.readSlot();
                // The effect job links the derived state to the transition and is recreated
                // whenever the transition instance changes.
                if (changed || effect == empty) {
                    effect = new AnonymousLoginJob(valueState, colorTransition, null, 28);
                    scope.writeSlot(effect);
                }
                ComposeHelpers.launchEffect((Invokable2) effect, scope, unit);
                AnimationState animation = colorTransition.animation;
                boolean animationChanged = scope.changed(animation);
                Object colorProvider = scope.readSlot();
                // The color provider reads from the transition's AnimationState and is rebuilt
                // when that state object changes.
                if (animationChanged || colorProvider == empty) {
                    colorProvider = new AnimatedLambda(animation, 0);
                    scope.writeSlot(colorProvider);
                }
                // modifierFactory turns the provider into the modifier that this case returns once
                // the group is closed.
                ViewModifier result = (ViewModifier) modifierFactory.invoke((Invokable0) colorProvider);
                scope.endGroup(false);
                return result;
            }
            case 7: {
                Spannable spannable = (Spannable) this.first;
                ValueBox box = (ValueBox) this.second;
                StyleRun run = (StyleRun) obj;
                int start = (Integer) obj2;
                int end = (Integer) obj3;
                // Missing run attributes fall back to defaults: a null weight becomes NORMAL, a
                // null slant becomes 0, and a null synthesis becomes 65535.
                FontFamilyRef family = run.fontFamily;
                TextWeight weight = run.fontWeight;
                TextWeight resolvedWeight = weight == null ? TextWeight.NORMAL : weight;
                FontSlant slant = run.fontStyle;
                int slantValue = slant != null ? slant.value : 0;
                FontSynthesisFlags synthesis = run.fontSynthesis;
                int synthesisValue = synthesis != null ? synthesis.value : 65535;
                TypefaceResolver resolver = (TypefaceResolver) box.content;
                // The font is loaded through the resolver kept in box, using the family and the
                // defaulted attributes.
                LoadedFont loaded = ((FontLoader) resolver.loader).load(family, resolvedWeight, slantValue, synthesisValue);
                Typeface typeface;
                // When the load result is not a LoadedFont, a new ResolvedLink is pushed in front
                // of resolver.resolved and its value is used as the typeface. Otherwise the
                // typeface is taken from the loaded font directly.
                if (!(loaded instanceof LoadedFont)) {
                    ResolvedLink previous = resolver.resolved;
                    Object resolvedValue = (resolver.resolved = new ResolvedLink(loaded, previous)).value;
                    resolvedValue.getClass();
                    typeface = (Typeface) resolvedValue;
                } else {
                    Object loadedTypeface = loaded.typeface;
                    loadedTypeface.getClass();
                    typeface = (Typeface) loadedTypeface;
                }
                // 33 = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                spannable.setSpan(new TypefaceSpanImpl(typeface, 1), start, end, 33);
                return unit;
            }
            default: {
                ScrollerState scrollerState = (ScrollerState) this.first;
                DraggableBound draggableBound = (DraggableBound) this.second;
                ViewModifier modifier = (ViewModifier) obj;
                UiComposer scope = (UiComposer) obj2;
                ((Integer) obj3).getClass();
                scope.startGroup(-102778667);
                // The task scope is remembered once, and so is dragState, which starts out holding
                // null.
                Object scopeSlot = scope.readSlot();
                if (scopeSlot == empty) {
                    scopeSlot = ComposeHelpers.rememberScope(scope);
                    scope.writeSlot(scopeSlot);
                }
                TaskScope taskScope = (TaskScope) scopeSlot;
                Object stateSlot = scope.readSlot();
                if (stateSlot == empty) {
                    stateSlot = StateFactory.newState(null);
                    scope.writeSlot(stateSlot);
                }
                MutableValueState dragState = (MutableValueState) stateSlot;
                // latestScroller is refreshed with the current scrollerState on every pass.
                MutableValueState latestScroller = StateFactory.updatedState(scrollerState, scope);
                boolean boundChanged = scope.changed(draggableBound);
                Object startSlot = scope.readSlot();
                // DragStart is rebuilt when draggableBound changes and is handed to
                // disposableEffect together with the bound.
                if (boundChanged || startSlot == empty) {
                    startSlot = new DragStart(dragState, draggableBound);
                    scope.writeSlot(startSlot);
                }
                ComposeHelpers.disposableEffect(draggableBound, (ConsentCallback) startSlot, scope);
                // Using | makes all three checks run on every pass. The handler is rebuilt if the
                // task scope, the bound or the scroller state changed.
                boolean changed = scope.changedInstance(taskScope) | scope.changed(draggableBound) | scope.changed(latestScroller);
                Object handlerSlot = scope.readSlot();
                if (changed || handlerSlot == empty) {
                    handlerSlot = new DragHandler(taskScope, dragState, draggableBound, latestScroller);
                    scope.writeSlot(handlerSlot);
                }
                // The group is closed only after the pointer-input modifier is built, and that
                // modifier is then returned.
                ViewModifier result = DragModifiers.pointerInput(EmptyModifier.Instance, draggableBound, (PointerInputEventHandler) handlerSlot);
                scope.endGroup(false);
                return result;
            }
        }
    }
}
