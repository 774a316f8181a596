/*
 * Acts as a two-argument composable callback whose work depends on mode, which the chosen
 * constructor fixes. The seven-argument constructor sets mode 0, and invoke then emits a form
 * built from the anon_recover string resources: a divider, a subtitle, an outlined code field with
 * cached and overridden colours, help text, a submit button and a clickable line that calls
 * onRecover. The eight-argument constructor sets mode 1, and invoke passes the stored button
 * parameters back to CoroutineBuilders.ThemedContainer with the same composer. Both modes share
 * the five Object slots with different types, so each cast in invoke must match the constructor
 * that filled them.
 */
package unnamed;

import com.rendania.vpn.R;

public final class RecoverScreenContent implements kotlin.jvm.functions.Function2 {
    // 0: recover screen content, 1: restart of CoroutineBuilders.ThemedContainer
    public final int mode;
    /**
     * Mode 0 wraps it in the ClickHandler of the clickable text below the button; mode 1 hands it
     * to ThemedContainer as the first argument.
     */
    public final ZeroArgFunction onRecover;
    /**
     * Mode 0 stores the login state here and mode 1 the modifier; secondValue to fifthValue
     * likewise hold the code state, view model, coroutine scope and ClipboardAccess in mode 0, and
     * the shape, colors, border and padding in mode 1.
     */
    public final Object firstValue;
    /**
     * In mode 0, true turns off the code field and the clickable text, which both use its
     * negation; mode 1 forwards it to ThemedContainer unchanged.
     */
    public final boolean enabled;
    public final Object secondValue;
    public final Object thirdValue;
    public final Object fourthValue;
    public final Object fifthValue;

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

    /**
     * scope must be a ComposerImpl and changed a boxed Integer of change flags; any other type
     * fails the casts with ClassCastException.
     */
    @Override
    public final Object invoke(Object scope, Object changed) {
        int mode = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object fifth = this.fifthValue;
        Object fourth = this.fourthValue;
        Object third = this.thirdValue;
        Object second = this.secondValue;
        Object first = this.firstValue;
        // Only 0 selects the form; every other value, including the 1 set by the eight-argument
        // constructor, reaches default.
        switch (mode) {
            case 0:
                MutableStateType loginState = (MutableStateType) first;
                AuthViewModel viewModel = (AuthViewModel) third;
                MutableStateType codeState = (MutableStateType) second;
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) fourth;
                ClipboardAccess navigator = (ClipboardAccess) fifth;
                ComposerImpl composer = (ComposerImpl) scope;
                int changedFlags = (Integer) changed;
                // Only the low two bits of changed matter here: for changed = 2 the call receives
                // (0, false), and for changed = 3 it receives (1, true). When it returns false,
                // skipGroupToEnd runs instead and none of the content calls below run on this
                // pass.
                if (composer.shouldExecuteGroup(changedFlags & 1, (changedFlags & 3) != 2)) {
                    ModifierCompanion companion = EmptyModifier.Instance;
                    // A 12.0f-high spacer and a divider come before the subtitle.
                    Spacers.spacer(composer, SizeModifiers.height(companion, 12.0f));
                    CoroutineBuilders.Divider(EmptyModifier.Instance, 0L, composer, 0);
                    String subtitle = StringResources.localized(companion, 20.0f, composer, R.string.anon_recover_subtitle, composer);
                    FontFamilyType fontFamily = TextStylesKt.fontFamily;
                    ComposeTextStyle bodyStyle = TextStylesKt.bodyStyle;
                    long surface = ColorTokensKt.surface;
                    MaterialTextKt.Text(subtitle, SizeModifiers.fillMaxWidth(companion, 1.0f), surface, null, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 130040);
                    Spacers.spacer(composer, SizeModifiers.height(companion, 24.0f));
                    // The field value is read from codeState each time this branch runs.
                    String code = (String) codeState.getValue();
                    ComposeModifier fullWidth = SizeModifiers.fillMaxWidth(companion, 1.0f);
                    boolean inputEnabled = !this.enabled;
                    // isError is true only while loginState holds an AnonAuthState.Error; any
                    // other value, including null, gives false.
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
                    // Both lookups read composition locals through the composer, so the colour set
                    // depends on the scheme and selection colours in effect where this content is
                    // placed.
                    MaterialColorScheme colorScheme = (MaterialColorScheme) composer.consumeImpl(ColorSchemeKt.localColorScheme);
                    TextSelectionColors selectionColors = (TextSelectionColors) composer.consumeImpl(TextSelectionColorsKt.localTextSelectionColors);
                    TextFieldColors defaultColors = colorScheme.defaultOutlinedTextFieldColorsCached;
                    // The built set is cached on colorScheme.defaultOutlinedTextFieldColorsCached and reused on later passes. When it
                    // exists but holds different selection colours, a copy with the new selectionColors
                    // replaces the cache.
                    if (defaultColors != null) {
                        if (!java.util.Objects.equals(defaultColors.textSelectionColors, selectionColors)) {
                            defaultColors = TextFieldColors.withTextSelectionColors(defaultColors, selectionColors);
                            colorScheme.defaultOutlinedTextFieldColorsCached = defaultColors;
                        }
                    } else {
                        // First use resolves every token against colorScheme. Several slots share one
                        // token, and some get an alpha applied. Arguments are positional:
                        // selectionColors must stay eleventh.
                        long focusedTextColor = ColorSchemeKt.fromToken(colorScheme, OutlinedTextFieldTokens.focusInputColor);
                        long unfocusedTextColor = ColorSchemeKt.fromToken(colorScheme, OutlinedTextFieldTokens.inputColor);
                        // disabledInputToken and disabledInputAlpha are kept in locals because the
                        // disabled placeholder reuses both, and the disabled prefix and suffix
                        // reuse the alpha.
                        ColorSchemeKey disabledInputToken = OutlinedTextFieldTokens.disabledInputColor;
                        long disabledTextBase = ColorSchemeKt.fromToken(colorScheme, disabledInputToken);
                        float disabledInputAlpha = OutlinedTextFieldTokens.disabledInputOpacity;
                        long disabledTextColor = ColorValues.withAlpha(disabledInputAlpha, disabledTextBase);
                        long errorTextColor = ColorSchemeKt.fromToken(colorScheme, OutlinedTextFieldTokens.errorInputColor);
                        // One container token fills all four container slots, so they resolve from
                        // the same source.
                        ColorSchemeKey containerToken = OutlinedTextFieldTokens.containerColor;
                        long focusedContainerColor = ColorSchemeKt.fromToken(colorScheme, containerToken);
                        long unfocusedContainerColor = ColorSchemeKt.fromToken(colorScheme, containerToken);
                        long disabledContainerColor = ColorSchemeKt.fromToken(colorScheme, containerToken);
                        long errorContainerColor = ColorSchemeKt.fromToken(colorScheme, containerToken);
                        long cursorColor = ColorSchemeKt.fromToken(colorScheme, OutlinedTextFieldTokens.caretColor);
                        long errorCursorColor = ColorSchemeKt.fromToken(colorScheme, OutlinedTextFieldTokens.errorFocusCaretColor);
                        long focusedIndicatorColor = ColorSchemeKt.fromToken(colorScheme, OutlinedTextFieldTokens.focusOutlineColor);
                        long unfocusedIndicatorColor = ColorSchemeKt.fromToken(colorScheme, OutlinedTextFieldTokens.outlineColor);
                        long disabledIndicatorBase = ColorSchemeKt.fromToken(colorScheme, OutlinedTextFieldTokens.disabledOutlineColor);
                        long disabledIndicatorColor = ColorValues.withAlpha(OutlinedTextFieldTokens.disabledOutlineOpacity, disabledIndicatorBase);
                        long errorIndicatorColor = ColorSchemeKt.fromToken(colorScheme, OutlinedTextFieldTokens.errorOutlineColor);
                        long focusedLeadingIconColor = ColorSchemeKt.fromToken(colorScheme, OutlinedTextFieldTokens.focusLeadingIconColor);
                        long unfocusedLeadingIconColor = ColorSchemeKt.fromToken(colorScheme, OutlinedTextFieldTokens.leadingIconColor);
                        long disabledLeadingIconBase = ColorSchemeKt.fromToken(colorScheme, OutlinedTextFieldTokens.disabledLeadingIconColor);
                        long disabledLeadingIconColor = ColorValues.withAlpha(OutlinedTextFieldTokens.disabledLeadingIconOpacity, disabledLeadingIconBase);
                        long errorLeadingIconColor = ColorSchemeKt.fromToken(colorScheme, OutlinedTextFieldTokens.errorLeadingIconColor);
                        long focusedTrailingIconColor = ColorSchemeKt.fromToken(colorScheme, OutlinedTextFieldTokens.focusTrailingIconColor);
                        long unfocusedTrailingIconColor = ColorSchemeKt.fromToken(colorScheme, OutlinedTextFieldTokens.trailingIconColor);
                        long disabledTrailingIconBase = ColorSchemeKt.fromToken(colorScheme, OutlinedTextFieldTokens.disabledTrailingIconColor);
                        long disabledTrailingIconColor = ColorValues.withAlpha(OutlinedTextFieldTokens.disabledTrailingIconOpacity, disabledTrailingIconBase);
                        long errorTrailingIconColor = ColorSchemeKt.fromToken(colorScheme, OutlinedTextFieldTokens.errorTrailingIconColor);
                        long focusedLabelColor = ColorSchemeKt.fromToken(colorScheme, OutlinedTextFieldTokens.focusLabelColor);
                        long unfocusedLabelColor = ColorSchemeKt.fromToken(colorScheme, OutlinedTextFieldTokens.labelColor);
                        long disabledLabelBase = ColorSchemeKt.fromToken(colorScheme, OutlinedTextFieldTokens.disabledLabelColor);
                        long disabledLabelColor = ColorValues.withAlpha(OutlinedTextFieldTokens.disabledLabelOpacity, disabledLabelBase);
                        long errorLabelColor = ColorSchemeKt.fromToken(colorScheme, OutlinedTextFieldTokens.errorLabelColor);
                        // The placeholder token fills the focused, unfocused and error slots; the
                        // disabled placeholder is built from the disabled input token and alpha
                        // instead, in the same way as disabledTextColor.
                        ColorSchemeKey placeholderToken = OutlinedTextFieldTokens.inputPlaceholderColor;
                        long focusedPlaceholderColor = ColorSchemeKt.fromToken(colorScheme, placeholderToken);
                        long unfocusedPlaceholderColor = ColorSchemeKt.fromToken(colorScheme, placeholderToken);
                        long disabledPlaceholderColor = ColorValues.withAlpha(disabledInputAlpha, ColorSchemeKt.fromToken(colorScheme, disabledInputToken));
                        long errorPlaceholderColor = ColorSchemeKt.fromToken(colorScheme, placeholderToken);
                        long focusedSupportingTextColor = ColorSchemeKt.fromToken(colorScheme, OutlinedTextFieldTokens.focusSupportingColor);
                        long unfocusedSupportingTextColor = ColorSchemeKt.fromToken(colorScheme, OutlinedTextFieldTokens.supportingColor);
                        long disabledSupportingTextBase = ColorSchemeKt.fromToken(colorScheme, OutlinedTextFieldTokens.disabledSupportingColor);
                        long disabledSupportingTextColor = ColorValues.withAlpha(OutlinedTextFieldTokens.disabledSupportingOpacity, disabledSupportingTextBase);
                        long errorSupportingTextColor = ColorSchemeKt.fromToken(colorScheme, OutlinedTextFieldTokens.errorSupportingColor);
                        // Prefix and suffix follow one pattern: one token for three states, with
                        // the disabled state made by applying disabledInputAlpha to that same
                        // token.
                        ColorSchemeKey prefixToken = OutlinedTextFieldTokens.inputPrefixColor;
                        long focusedPrefixColor = ColorSchemeKt.fromToken(colorScheme, prefixToken);
                        long unfocusedPrefixColor = ColorSchemeKt.fromToken(colorScheme, prefixToken);
                        long disabledPrefixColor = ColorValues.withAlpha(disabledInputAlpha, ColorSchemeKt.fromToken(colorScheme, prefixToken));
                        long errorPrefixColor = ColorSchemeKt.fromToken(colorScheme, prefixToken);
                        ColorSchemeKey suffixToken = OutlinedTextFieldTokens.inputSuffixColor;
                        long focusedSuffixColor = ColorSchemeKt.fromToken(colorScheme, suffixToken);
                        long unfocusedSuffixColor = ColorSchemeKt.fromToken(colorScheme, suffixToken);
                        long disabledSuffixColor = ColorValues.withAlpha(disabledInputAlpha, ColorSchemeKt.fromToken(colorScheme, suffixToken));
                        long errorSuffixColor = ColorSchemeKt.fromToken(colorScheme, suffixToken);
                        // Apart from the cursors and selection colours, the arguments run in
                        // groups of four (focused, unfocused, disabled, error) for text,
                        // container, indicator, leading icon, trailing icon, label, placeholder,
                        // supporting text, prefix and suffix; the cursor and error cursor sit in
                        // slots nine and ten.
                        defaultColors = new TextFieldColors(focusedTextColor, unfocusedTextColor, disabledTextColor, errorTextColor, focusedContainerColor, unfocusedContainerColor, disabledContainerColor, errorContainerColor, cursorColor, errorCursorColor, selectionColors, focusedIndicatorColor, unfocusedIndicatorColor, disabledIndicatorColor, errorIndicatorColor, focusedLeadingIconColor, unfocusedLeadingIconColor, disabledLeadingIconColor, errorLeadingIconColor, focusedTrailingIconColor, unfocusedTrailingIconColor, disabledTrailingIconColor, errorTrailingIconColor, focusedLabelColor, unfocusedLabelColor, disabledLabelColor, errorLabelColor, focusedPlaceholderColor, unfocusedPlaceholderColor, disabledPlaceholderColor, errorPlaceholderColor, focusedSupportingTextColor, unfocusedSupportingTextColor, disabledSupportingTextColor, errorSupportingTextColor, focusedPrefixColor, unfocusedPrefixColor, disabledPrefixColor, errorPrefixColor, focusedSuffixColor, unfocusedSuffixColor, disabledSuffixColor, errorSuffixColor);
                        colorScheme.defaultOutlinedTextFieldColorsCached = defaultColors;
                    }
                    // Overrides are positional against the set above. The null sits in the slot
                    // that carried selectionColors at construction.
                    TextFieldColors fieldColors = defaultColors.copy(textPrimary, textPrimary, transparent, transparent, background, background, background, background, textPrimary, transparent, null, borderFocused, border, transparent, errorColor, transparent, transparent, transparent, transparent, transparent, transparent, transparent, transparent, surface, textSecondary, transparent, transparent, transparent, transparent, transparent, transparent, transparent, transparent, transparent, transparent, transparent, transparent, transparent, transparent, transparent, transparent, transparent, transparent);
                    // The non-short-circuit | makes both change checks run on every pass, so the
                    // composer always sees the same sequence of checks.
                    boolean stateChanged = composer.changedImpl(loginState) | composer.changedInstanceImpl(viewModel);
                    // The callback is rebuilt only when loginState or viewModel changed or the
                    // slot holds EmptyMarker.INSTANCE; otherwise the stored instance is reused.
                    // codeState is captured but is not part of that test.
                    Object onValueChange = composer.nextSlot();
                    ComposerEmpty empty = EmptyMarker.INSTANCE;
                    if (stateChanged || onValueChange == empty) {
                        onValueChange = new AuthViewModelAction(viewModel, codeState, loginState, 1);
                        composer.updateSlot(onValueChange);
                    }
                    // Arguments traced: the value is code, followed by the remembered
                    // onValueChange, full width, inputEnabled, the label and placeholder from
                    // CodeFieldLambdas, and in the ninth slot a composable lambda wrapping
                    // AnonymousLoginBody with the view model, ClipboardAccess, scope and both
                    // states. isError follows, and fieldShape with fieldColors close the field
                    // arguments.
                    OutlinedTextFieldKt.outlinedTextField(code, (kotlin.jvm.functions.Function1) onValueChange, fullWidth, inputEnabled, inputStyle, CodeFieldLambdas.codeFieldLabel, CodeFieldLambdas.codeFieldPlaceholder, null, ComposableLambdas.rememberComposableLambda(1311470713, new AnonymousLoginBody(viewModel, navigator, coroutineScope, loginState, codeState), composer), isError, null, null, null, false, 0, 2, fieldShape, fieldColors, composer, 819462528, 817889280, 1432848);
                    String help = StringResources.localized(companion, 8.0f, composer, R.string.anon_recover_help, composer);
                    ComposeTextStyle captionStyle = TextStylesKt.captionStyle;
                    MaterialTextKt.Text(help, LayoutKit.paddingWithMask(companion, 4.0f, 0.0f, 2), textSecondary, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131064);
                    String cta = StringResources.localized(companion, 24.0f, composer, R.string.anon_recover_cta, composer);
                    // The submit button is enabled only when the current code is not blank.
                    boolean hasCode = !kotlin.text.StringsKt.isBlank((String) codeState.getValue());
                    // The submit callback is keyed on viewModel alone; a different codeState
                    // instance does not rebuild it.
                    boolean viewModelChanged = composer.changedInstanceImpl(viewModel);
                    Object onSubmit = composer.nextSlot();
                    if (viewModelChanged || onSubmit == empty) {
                        onSubmit = new AnonymousLoginAction(viewModel, codeState, 0);
                        composer.updateSlot(onSubmit);
                    }
                    // hasCode fills the sixth argument and enabled, not negated, fills the
                    // seventh.
                    Widgets.primaryButton(cta, (ZeroArgFunction) onSubmit, null, 0L, 0L, hasCode, this.enabled, composer, 0, 28);
                    String noCode = StringResources.localized(companion, 12.0f, composer, R.string.anon_recover_no_code, composer);
                    // The chain runs fillMaxWidth, clip to fieldShape, clickable, then padding, so
                    // the clip is applied before the click handling is added.
                    ComposeModifier clipped = LayoutKit.clip(SizeModifiers.fillMaxWidth(companion, 1.0f), fieldShape);
                    ZeroArgFunction onRecoverLocal = this.onRecover;
                    // The ClickHandler is kept in the next slot and rebuilt only when onRecover
                    // changes or the slot is empty, in the same way as the two callbacks above.
                    boolean onRecoverChanged = composer.changedImpl(onRecoverLocal);
                    Object onClick = composer.nextSlot();
                    if (onRecoverChanged || onClick == empty) {
                        onClick = new ClickHandler(1, onRecoverLocal);
                        composer.updateSlot(onClick);
                    }
                    // The click is enabled by inputEnabled, so this text is inactive whenever the
                    // field is.
                    ComposeModifier noCodeModifier = LayoutKit.paddingWithMask(Interactions.clickable(clipped, inputEnabled, null, (ZeroArgFunction) onClick, 14), 0.0f, 8.0f, 1);
                    ComposeTextStyle buttonStyle = TextStylesKt.buttonStyle;
                    MaterialTextKt.Text(noCode, noCodeModifier, surface, null, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, buttonStyle, composer, 0, 0, 130040);
                    Spacers.spacer(composer, SizeModifiers.height(companion, 20.0f));
                } else {
                    // Reached when shouldExecuteGroup declines; no content call runs in this
                    // branch, and the method still returns Unit.
                    composer.skipGroupToEnd();
                }
                break;
            default:
                ComposerImpl restartComposer = (ComposerImpl) scope;
                // The changed argument is not used here. The flags passed on come from FlagUtils.updateFlags with
                // a fixed value.
                int updatedFlags = FlagUtils.updateFlags(806879281);
                // The casts restore, slot for slot, the types that the eight-argument constructor
                // stored. An instance built by the other constructor carries mode 0 and so never
                // reaches this branch.
                CoroutineBuilders.ThemedContainer(this.onRecover, (ComposeModifier) first, this.enabled, (ButtonShape) second, (OutlinedButtonColors) third, (BorderStrokeType) fourth, (ButtonContentPadding) fifth, restartComposer, updatedFlags);
                break;
        }
        // Both modes always return Unit.
        return unit;
    }

    /**
     * Sets mode 0 and fills the slots out of parameter order: loginState goes to first, codeState
     * to second, the view model to third, the scope to fourth and ClipboardAccess to fifth,
     * matching the casts at the top of case 0.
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
