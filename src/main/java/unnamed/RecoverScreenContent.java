package unnamed;

import com.rendania.vpn.R;

/**
 * One class serves two call sites: the constructor chosen fixes mode, and invoke reads the five
 * generic value slots differently for each mode.
 */
public final class RecoverScreenContent implements kotlin.jvm.functions.Function2 {
    // 0: recover screen content, 1: restart of CoroutineBuilders.ThemedContainer
    public final int mode;
    public final ZeroArgFunction onRecover;
    public final Object firstValue;
    public final boolean enabled;
    public final Object secondValue;
    public final Object thirdValue;
    public final Object fourthValue;
    public final Object fifthValue;

    /**
     * Mode 1 stores the arguments in slot order, so invoke can pass them straight back to
     * ThemedContainer. The flags argument is not stored.
     */
    public RecoverScreenContent(ZeroArgFunction onRecover, ComposeModifier modifier, boolean enabled, ButtonShape shape, OutlinedButtonColors colors, BorderStrokeType border, ButtonContentPadding contentPadding, int flags) {
        this.mode = 1;
        this.onRecover = onRecover;
        this.firstValue = modifier;
        this.enabled = enabled;
        this.secondValue = shape;
        this.thirdValue = colors;
        this.fourthValue = border;
        this.fifthValue = contentPadding;
    }

    @Override
    public final Object invoke(Object scope, Object changed) {
        // Every field is copied to a local before the switch. Casts below must match the slot
        // order set by the matching constructor.
        int mode = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object fifth = this.fifthValue;
        Object fourth = this.fourthValue;
        Object third = this.thirdValue;
        Object second = this.secondValue;
        Object first = this.firstValue;
        switch (mode) {
            case 0:
                MutableStateType loginState = (MutableStateType) first;
                AuthViewModel viewModel = (AuthViewModel) third;
                MutableStateType codeState = (MutableStateType) second;
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) fourth;
                ClipboardAccess navigator = (ClipboardAccess) fifth;
                ComposerImpl composer = (ComposerImpl) scope;
                int changedFlags = (Integer) changed;
                // The body runs only when the composer says it should, based on the low two bits
                // of changedFlags. Otherwise the else branch skips the whole group.
                if (composer.shouldExecuteGroup(changedFlags & 1, (changedFlags & 3) != 2)) {
                    ModifierCompanion companion = EmptyModifier.Instance;
                    Spacers.spacer(composer, SizeModifiers.height(companion, 12.0f));
                    CoroutineBuilders.Divider(EmptyModifier.Instance, 0L, composer, 0);
                    String subtitle = StringResources.localized(companion, 20.0f, composer, R.string.anon_recover_subtitle, composer);
                    FontFamilyType fontFamily = TextStylesKt.fontFamily;
                    ComposeTextStyle bodyStyle = TextStylesKt.bodyStyle;
                    long surface = ColorTokensKt.surface;
                    MaterialTextKt.Text(subtitle, SizeModifiers.fillMaxWidth(companion, 1.0f), surface, null, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 130040);
                    Spacers.spacer(composer, SizeModifiers.height(companion, 24.0f));
                    String code = (String) codeState.getValue();
                    ComposeModifier fullWidth = SizeModifiers.fillMaxWidth(companion, 1.0f);
                    // The field and the no-code link are active exactly when enabled is false,
                    // while the button receives enabled unchanged.
                    boolean inputEnabled = !this.enabled;
                    // Error styling appears only while the login state holds an AnonymousError.
                    boolean isError = (AnonAuthState) loginState.getValue() instanceof AnonAuthState.Error;
                    ComposeShape fieldShape = AppShapes.fieldShape;
                    ComposeTextStyle inputStyle = TextStylesKt.textStyle(15, FontWeights.NORMAL);
                    long background = ColorTokensKt.fieldBackground;
                    long borderFocused = ColorTokensKt.borderFocused;
                    long border = ColorTokensKt.border;
                    long errorColor = ColorTokensKt.error;
                    long textPrimary = ColorTokensKt.textPrimary;
                    long textSecondary = ColorTokensKt.textSecondary;
                    long transparent = ColorValues.transparent;
                    MaterialColorScheme nearest = (MaterialColorScheme) composer.consumeImpl(ColorSchemeKt.localColorScheme);
                    TextSelectionColors selectionColors = (TextSelectionColors) composer.consumeImpl(TextSelectionColorsKt.localTextSelectionColors);
                    TextFieldColors defaultColors = nearest.defaultOutlinedTextFieldColorsCached;
                    // The built set is cached on nearest.defaultOutlinedTextFieldColorsCached and reused on later passes. When it
                    // exists but holds a different font scheme, a copy with the new scheme
                    // replaces the cache.
                    if (defaultColors != null) {
                        if (!java.util.Objects.equals(defaultColors.textSelectionColors, selectionColors)) {
                            defaultColors = TextFieldColors.withTextSelectionColors(defaultColors, selectionColors);
                            nearest.defaultOutlinedTextFieldColorsCached = defaultColors;
                        }
                    } else {
                        // First use resolves every token against nearest. Several slots share one
                        // token, and some get an alpha applied. Arguments are positional:
                        // selectionColors must stay eleventh.
                        long resolve = ColorSchemeKt.fromToken(nearest, OutlinedTextFieldTokens.focusInputColor);
                        long resolve2 = ColorSchemeKt.fromToken(nearest, OutlinedTextFieldTokens.inputColor);
                        ColorSchemeKey token = OutlinedTextFieldTokens.disabledInputColor;
                        long resolve3 = ColorSchemeKt.fromToken(nearest, token);
                        float alpha = OutlinedTextFieldTokens.disabledInputOpacity;
                        long colorWithAlpha = ColorValues.withAlpha(alpha, resolve3);
                        long resolve4 = ColorSchemeKt.fromToken(nearest, OutlinedTextFieldTokens.errorInputColor);
                        ColorSchemeKey token2 = OutlinedTextFieldTokens.containerColor;
                        long resolve5 = ColorSchemeKt.fromToken(nearest, token2);
                        long resolve6 = ColorSchemeKt.fromToken(nearest, token2);
                        long resolve7 = ColorSchemeKt.fromToken(nearest, token2);
                        long resolve8 = ColorSchemeKt.fromToken(nearest, token2);
                        long resolve9 = ColorSchemeKt.fromToken(nearest, OutlinedTextFieldTokens.caretColor);
                        long resolve10 = ColorSchemeKt.fromToken(nearest, OutlinedTextFieldTokens.errorFocusCaretColor);
                        long resolve11 = ColorSchemeKt.fromToken(nearest, OutlinedTextFieldTokens.focusOutlineColor);
                        long resolve12 = ColorSchemeKt.fromToken(nearest, OutlinedTextFieldTokens.outlineColor);
                        long resolve13 = ColorSchemeKt.fromToken(nearest, OutlinedTextFieldTokens.disabledOutlineColor);
                        long colorWithAlpha2 = ColorValues.withAlpha(OutlinedTextFieldTokens.disabledOutlineOpacity, resolve13);
                        long resolve14 = ColorSchemeKt.fromToken(nearest, OutlinedTextFieldTokens.errorOutlineColor);
                        long resolve15 = ColorSchemeKt.fromToken(nearest, OutlinedTextFieldTokens.focusLeadingIconColor);
                        long resolve16 = ColorSchemeKt.fromToken(nearest, OutlinedTextFieldTokens.leadingIconColor);
                        long resolve17 = ColorSchemeKt.fromToken(nearest, OutlinedTextFieldTokens.disabledLeadingIconColor);
                        long colorWithAlpha3 = ColorValues.withAlpha(OutlinedTextFieldTokens.disabledLeadingIconOpacity, resolve17);
                        long resolve18 = ColorSchemeKt.fromToken(nearest, OutlinedTextFieldTokens.errorLeadingIconColor);
                        long resolve19 = ColorSchemeKt.fromToken(nearest, OutlinedTextFieldTokens.focusTrailingIconColor);
                        long resolve20 = ColorSchemeKt.fromToken(nearest, OutlinedTextFieldTokens.trailingIconColor);
                        long resolve21 = ColorSchemeKt.fromToken(nearest, OutlinedTextFieldTokens.disabledTrailingIconColor);
                        long colorWithAlpha4 = ColorValues.withAlpha(OutlinedTextFieldTokens.disabledTrailingIconOpacity, resolve21);
                        long resolve22 = ColorSchemeKt.fromToken(nearest, OutlinedTextFieldTokens.errorTrailingIconColor);
                        long resolve23 = ColorSchemeKt.fromToken(nearest, OutlinedTextFieldTokens.focusLabelColor);
                        long resolve24 = ColorSchemeKt.fromToken(nearest, OutlinedTextFieldTokens.labelColor);
                        long resolve25 = ColorSchemeKt.fromToken(nearest, OutlinedTextFieldTokens.disabledLabelColor);
                        long colorWithAlpha5 = ColorValues.withAlpha(OutlinedTextFieldTokens.disabledLabelOpacity, resolve25);
                        long resolve26 = ColorSchemeKt.fromToken(nearest, OutlinedTextFieldTokens.errorLabelColor);
                        ColorSchemeKey token3 = OutlinedTextFieldTokens.inputPlaceholderColor;
                        long resolve27 = ColorSchemeKt.fromToken(nearest, token3);
                        long resolve28 = ColorSchemeKt.fromToken(nearest, token3);
                        long colorWithAlpha6 = ColorValues.withAlpha(alpha, ColorSchemeKt.fromToken(nearest, token));
                        long resolve30 = ColorSchemeKt.fromToken(nearest, token3);
                        long resolve31 = ColorSchemeKt.fromToken(nearest, OutlinedTextFieldTokens.focusSupportingColor);
                        long resolve32 = ColorSchemeKt.fromToken(nearest, OutlinedTextFieldTokens.supportingColor);
                        long resolve33 = ColorSchemeKt.fromToken(nearest, OutlinedTextFieldTokens.disabledSupportingColor);
                        long colorWithAlpha7 = ColorValues.withAlpha(OutlinedTextFieldTokens.disabledSupportingOpacity, resolve33);
                        long resolve34 = ColorSchemeKt.fromToken(nearest, OutlinedTextFieldTokens.errorSupportingColor);
                        ColorSchemeKey token4 = OutlinedTextFieldTokens.inputPrefixColor;
                        long resolve35 = ColorSchemeKt.fromToken(nearest, token4);
                        long resolve36 = ColorSchemeKt.fromToken(nearest, token4);
                        long colorWithAlpha8 = ColorValues.withAlpha(alpha, ColorSchemeKt.fromToken(nearest, token4));
                        long resolve37 = ColorSchemeKt.fromToken(nearest, token4);
                        ColorSchemeKey token5 = OutlinedTextFieldTokens.inputSuffixColor;
                        long resolve38 = ColorSchemeKt.fromToken(nearest, token5);
                        long resolve39 = ColorSchemeKt.fromToken(nearest, token5);
                        long colorWithAlpha9 = ColorValues.withAlpha(alpha, ColorSchemeKt.fromToken(nearest, token5));
                        long resolve40 = ColorSchemeKt.fromToken(nearest, token5);
                        defaultColors = new TextFieldColors(resolve, resolve2, colorWithAlpha, resolve4, resolve5, resolve6, resolve7, resolve8, resolve9, resolve10, selectionColors, resolve11, resolve12, colorWithAlpha2, resolve14, resolve15, resolve16, colorWithAlpha3, resolve18, resolve19, resolve20, colorWithAlpha4, resolve22, resolve23, resolve24, colorWithAlpha5, resolve26, resolve27, resolve28, colorWithAlpha6, resolve30, resolve31, resolve32, colorWithAlpha7, resolve34, resolve35, resolve36, colorWithAlpha8, resolve37, resolve38, resolve39, colorWithAlpha9, resolve40);
                        nearest.defaultOutlinedTextFieldColorsCached = defaultColors;
                    }
                    // Overrides are positional against the set above. The null sits in the slot
                    // that carried selectionColors at construction.
                    TextFieldColors fieldColors = defaultColors.copy(textPrimary, textPrimary, transparent, transparent, background, background, background, background, textPrimary, transparent, null, borderFocused, border, transparent, errorColor, transparent, transparent, transparent, transparent, transparent, transparent, transparent, transparent, surface, textSecondary, transparent, transparent, transparent, transparent, transparent, transparent, transparent, transparent, transparent, transparent, transparent, transparent, transparent, transparent, transparent, transparent, transparent, transparent);
                    // The bitwise | makes both composer checks run every time. The callback is
                    // rebuilt only when loginState or viewModel changed, or nothing is stored yet.
                    boolean stateChanged = composer.changedImpl(loginState) | composer.changedInstanceImpl(viewModel);
                    Object onValueChange = composer.nextSlot();
                    ComposerEmpty empty = EmptyMarker.INSTANCE;
                    if (stateChanged || onValueChange == empty) {
                        onValueChange = new AuthViewModelAction(viewModel, codeState, loginState, 1);
                        composer.updateSlot(onValueChange);
                    }
                    OutlinedTextFieldKt.outlinedTextField(code, (kotlin.jvm.functions.Function1) onValueChange, fullWidth, inputEnabled, inputStyle, CodeFieldLambdas.codeFieldLabel, CodeFieldLambdas.codeFieldPlaceholder, null, ComposableLambdas.rememberComposableLambda(1311470713, new AnonymousLoginBody(viewModel, navigator, coroutineScope, loginState, codeState), composer), isError, null, null, null, false, 0, 2, fieldShape, fieldColors, composer, 819462528, 817889280, 1432848);
                    String help = StringResources.localized(companion, 8.0f, composer, R.string.anon_recover_help, composer);
                    ComposeTextStyle captionStyle = TextStylesKt.captionStyle;
                    MaterialTextKt.Text(help, LayoutKit.paddingWithMask(companion, 4.0f, 0.0f, 2), textSecondary, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131064);
                    String cta = StringResources.localized(companion, 24.0f, composer, R.string.anon_recover_cta, composer);
                    // The submit button is enabled only when the current code is not blank.
                    boolean hasCode = !kotlin.text.StringsKt.isBlank((String) codeState.getValue());
                    boolean viewModelChanged = composer.changedInstanceImpl(viewModel);
                    Object onSubmit = composer.nextSlot();
                    // Keyed on viewModel alone. The stored action keeps the codeState it was built
                    // with.
                    if (viewModelChanged || onSubmit == empty) {
                        onSubmit = new AnonymousLoginAction(viewModel, codeState, 0);
                        composer.updateSlot(onSubmit);
                    }
                    Widgets.primaryButton(cta, (ZeroArgFunction) onSubmit, null, 0L, 0L, hasCode, this.enabled, composer, 0, 28);
                    String noCode = StringResources.localized(companion, 12.0f, composer, R.string.anon_recover_no_code, composer);
                    ComposeModifier clipped = LayoutKit.clip(SizeModifiers.fillMaxWidth(companion, 1.0f), fieldShape);
                    ZeroArgFunction onRecoverLocal = this.onRecover;
                    boolean onRecoverChanged = composer.changedImpl(onRecoverLocal);
                    Object onClick = composer.nextSlot();
                    // Rebuilt only when onRecover changes, so ClickHandler always wraps the
                    // current callback.
                    if (onRecoverChanged || onClick == empty) {
                        onClick = new ClickHandler(1, onRecoverLocal);
                        composer.updateSlot(onClick);
                    }
                    // The clip comes before the click modifier. Clicks pass through only while
                    // inputEnabled is true.
                    ComposeModifier noCodeModifier = LayoutKit.paddingWithMask(Interactions.clickable(clipped, inputEnabled, null, (ZeroArgFunction) onClick, 14), 0.0f, 8.0f, 1);
                    ComposeTextStyle buttonStyle = TextStylesKt.buttonStyle;
                    MaterialTextKt.Text(noCode, noCodeModifier, surface, null, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, buttonStyle, composer, 0, 0, 130040);
                    Spacers.spacer(composer, SizeModifiers.height(companion, 20.0f));
                } else {
                    composer.skipGroupToEnd();
                }
                break;
            default:
                ComposerImpl composer2 = (ComposerImpl) scope;
                // The changed argument is not used here. The flags passed on come from FlagUtils.updateFlags with
                // a fixed value.
                int updatedFlags = FlagUtils.updateFlags(806879281);
                CoroutineBuilders.ThemedContainer(this.onRecover, (ComposeModifier) first, this.enabled, (ButtonShape) second, (OutlinedButtonColors) third, (BorderStrokeType) fourth, (ButtonContentPadding) fifth, composer2, updatedFlags);
                break;
        }
        // Both modes always return Unit.
        return unit;
    }

    /**
     * Mode 0 slots: first is the login state, second the code state, third the view model, fourth
     * the coroutine scope, fifth the navigator.
     */
    public RecoverScreenContent(boolean enabled, MutableStateType loginState, AuthViewModel authViewModel, ZeroArgFunction onRecover, MutableStateType codeState, kotlinx.coroutines.CoroutineScope coroutineScope, ClipboardAccess navigator) {
        this.mode = 0;
        this.enabled = enabled;
        this.firstValue = loginState;
        this.thirdValue = authViewModel;
        this.onRecover = onRecover;
        this.secondValue = codeState;
        this.fourthValue = coroutineScope;
        this.fifthValue = navigator;
    }
}
