/*
 * Draws the body of a sign-out dialog as one centred column: a round badge, a title, body text, an
 * optional option row, a confirm button and a cancel button. The signingOut state drives each
 * part: it swaps the icon for a spinner, switches both texts to progress strings, hides the option
 * row and the cancel button, and disables confirm. optionChecked feeds the option row and,
 * together with signingOut, the remembered confirm click action and the button label. Each
 * conditional part sits in its own replace group with a distinct key per branch, so switching
 * state does not mix up remembered slots.
 */
package unnamed;

import com.rendania.vpn.R;

public final class SignOutDialogContent implements Emitter {
    /**
     * The option row appears only when this is true and no sign-out is in progress.
     */
    public final boolean showExtraOption;
    public final Action0 onConfirm;
    public final Action0 onDismiss;
    public final Action0 onCancel;
    public final MutableObservableValue signingOut;
    public final MutableObservableValue optionChecked;

    public SignOutDialogContent(boolean showExtraOption, Action0 onConfirm, Action0 onDismiss, Action0 onCancel, MutableObservableValue signingOut, MutableObservableValue optionChecked) {
        this.showExtraOption = showExtraOption;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.onCancel = onCancel;
        this.signingOut = signingOut;
        this.optionChecked = optionChecked;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedFlags) {
        Scope composer = (Scope) composerObject;
        int intValue = (Integer) changedFlags;
        // The second argument is false only when the flags masked by 0x11 equal exactly 16. Flags
        // 16 therefore let the composer skip the body, while flags 17 or 0 always run it.
        if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            EmptyModifier emptyModifier = EmptyModifier.Instance;
            // Full width with 24 horizontal padding, then a second padding pass with 8 and 36.
            UiModifier columnModifier = ModifierHelpers.paddingWithDefaults(ModifierHelpers.paddingSymmetric(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 24.0F, 0.0F, 2), 0.0F, 8.0F, 0.0F, 36.0F, 5);
            HorizontalAlign centerHorizontally = Alignments.centerHorizontally;
            ColumnPolicy columnPolicy = ColumnMeasuring.columnMeasurePolicy(Arrangements.top, centerHorizontally, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            NodeFactory nodeFactory = NodeSetters.nodeFactory;
            // Emits the column node. A new node is created while inserting, otherwise the existing
            // one is reused. Measure policy, locals, key hash, reuse callback and modifier are
            // then set in that order, and the badge box below repeats the same order.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdates.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            NodeUpdates.set(setLocals, composer, locals);
            Integer valueOf = hashCode;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            NodeUpdates.set(setKeyHash, composer, valueOf);
            NodeCallback onReuse = NodeSetters.onReuse;
            NodeUpdates.apply(composer, onReuse);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdates.set(setModifier, composer, columnMaterialized);

            // Round badge: spinner while signing out, icon otherwise
            UiModifier circleModifier = ModifierHelpers.clip(SizeModifiers.size(emptyModifier, 64.0F), CornerShapes.circle);
            ObservableValue signingOut = this.signingOut;
            // A 64 circle whose background is 6% white while signing out and 10% accent otherwise.
            UiModifier badgeModifier = Backgrounds.background(circleModifier, ((Boolean) signingOut.getValue()).booleanValue() ? ColorValues.withAlpha(0.06F, ColorValues.white) : ColorValues.withAlpha(0.1F, BrandColors.accent), CoroutineBuilders.rectangle);
            BoxPolicy boxPolicy = BoxMeasuring.boxMeasurePolicy(Alignments.center, false);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals2 = composer.currentLocals();
            UiModifier badgeMaterialized = ModifierMaterializer.materialize(composer, badgeModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdates.set(setLocals, composer, locals2);
            ComposeHelpers.setKeyHashAndApply(hashCode2, composer, setKeyHash, composer, onReuse);
            NodeUpdates.set(setModifier, composer, badgeMaterialized);
            if ((Boolean) signingOut.getValue()) {
                // Each branch has its own group key, so switching from icon to spinner replaces
                // the group instead of reusing its slots.
                composer.startReplaceGroup(-1802045693);
                // A 28 spinner in 70% white with stroke width 2.5.
                ProgressIndicators.circular(SizeModifiers.size(emptyModifier, 28.0F), ColorValues.withAlpha(0.7F, ColorValues.white), 2.5F, 0L, 0, 0.0F, composer, 438);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1801765856);
                VectorIcon icon = SharedHelpers.signOutIcon();
                long iconTint = BrandColors.accent;
                IconComposables.icon(icon, null, SizeModifiers.size(emptyModifier, 28.0F), iconTint, composer, 432, 0);
                composer.endGroup(false);
            }
            // Closes the badge box and adds a 20-high spacer below it.
            ComposeHelpers.endNodeWithSpacer(composer, true, emptyModifier, 20.0F, composer);

            int titleGroup;
            int titleRes;
            // Title and body each choose both string resource and group key from signingOut, so
            // the two states use different resources.
            if ((Boolean) signingOut.getValue()) {
                titleGroup = 538794547;
                titleRes = R.string.signout_in_progress;
            } else {
                titleGroup = 538796141;
                titleRes = R.string.signout_title;
            }
            String title = ComposeHelpers.stringResourceGroup(composer, titleGroup, titleRes, composer, false);
            LocalKey typographyKey = TypographyLocals.localTypography;
            TextAppearance headline = ((TypeScale) composer.consume(typographyKey)).headline;
            long white = ColorValues.white;
            // Headline style copied with white colour and bold weight.
            TextComposables.text(title, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    TextAppearance.copyWith(headline, white, 0L, FontWeights.bold, null, 0L, 0L, null, 16777210), composer, 0, 0, 131070);
            Spacers.spacer(composer, SizeModifiers.height(emptyModifier, 8.0F));
            int bodyGroup;
            int bodyRes;
            if ((Boolean) signingOut.getValue()) {
                bodyGroup = 538807029;
                bodyRes = R.string.signout_progress_body;
            } else {
                bodyGroup = 538809420;
                bodyRes = R.string.signout_body;
            }
            // Body style in 55% white with a 22 sp line height.
            TextComposables.text(ComposeHelpers.stringResourceGroup(composer, bodyGroup, bodyRes, composer, false), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    TextAppearance.copyWith(((TypeScale) composer.consume(typographyKey)).body, ColorValues.withAlpha(0.55F, white), 0L, null, null, 0L, MiscUtils.sp(22), null, 16613374), composer, 0, 0,
                    131070);

            boolean showExtraOption = this.showExtraOption;
            MutableObservableValue optionChecked = this.optionChecked;
            Sentinel empty = ComposerConstants.EMPTY;
            // The else branch emits an empty group, so the slot sequence stays the same shape
            // whether or not the row shows.
            if (showExtraOption && !(Boolean) signingOut.getValue()) {
                composer.startReplaceGroup(-476283983);
                Spacers.spacer(composer, SizeModifiers.height(emptyModifier, 24.0F));
                boolean checked = (Boolean) optionChecked.getValue();
                Object toggle = composer.rememberedValue();
                // The toggle is created once and remembered. It is never rebuilt, because it
                // captures only the optionChecked holder.
                if (toggle == empty) {
                    toggle = new StateLambda(optionChecked, 9);
                    composer.updateRememberedValue(toggle);
                }
                SignOutOptions.optionRow(checked, (ConsentCallback) toggle, composer, 48);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-476059109);
                composer.endGroup(false);
            }

            Spacers.spacer(composer, SizeModifiers.height(emptyModifier, 28.0F));
            // The confirm button is disabled while signing out.
            boolean enabled = !(Boolean) signingOut.getValue();
            UiModifier confirmModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 52.0F);
            CornerShape confirmShape = CornerShapes.rounded(16.0F);
            InsetValues padding = ButtonColorDefaults.padding;
            long accent = BrandColors.accent;
            // Enabled colours are accent on white. Disabled colours are 40% accent with 50% white
            // content.
            ButtonColorSet confirmColors = ButtonColorDefaults.colors(accent, white, ColorValues.withAlpha(0.4F, accent), ColorValues.withAlpha(0.5F, white), composer, 0);
            Action0 onConfirm = this.onConfirm;
            boolean confirmChanged = composer.changed(onConfirm);
            Action0 onDismiss = this.onDismiss;
            boolean changed = confirmChanged | composer.changed(onDismiss);
            Object onClick = composer.rememberedValue();
            // The click action is rebuilt only when onConfirm or onDismiss is a different
            // instance. Otherwise the remembered one is kept, and it reads signingOut and
            // optionChecked through their holders.
            if (changed || onClick == empty) {
                onClick = new ClickAction(onConfirm, onDismiss, signingOut, optionChecked, 4);
                composer.updateRememberedValue(onClick);
            }
            CoroutineBuilders.button((Action0) onClick, confirmModifier, enabled, confirmShape, confirmColors, null, null, null, ComposableLambdas.lambda(391198647, new LabelContent(3, signingOut, optionChecked), composer), composer, 805306416,
                    480);

            // The cancel button exists only while no sign-out is running, and the else branch
            // keeps an empty placeholder group.
            if (!(Boolean) signingOut.getValue()) {
                composer.startReplaceGroup(-473800511);
                Spacers.spacer(composer, SizeModifiers.height(emptyModifier, 12.0F));
                UiModifier cancelModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 52.0F);
                CornerShape cancelShape = CornerShapes.rounded(16.0F);
                long borderColor = ColorValues.withAlpha(0.12F, white);
                // 1-wide border in 12% white.
                SolidPaint borderPaint = new SolidPaint(borderColor);
                StrokeBorder border = new StrokeBorder(1.0F, borderPaint);
                long transparent = ColorValues.transparent;
                ThemeColors themeColors = (ThemeColors) composer.consume(ThemeColorAccess.localColors);
                ButtonColorSet cachedColors = themeColors.cachedButtonColors;
                // The theme's default button colours are built on first use and cached on
                // themeColors for later compositions.
                if (cachedColors == null) {
                    long unspecified = ColorValues.unspecified;
                    long content = ThemeColorAccess.resolve(themeColors, ColorTokens.contentToken);
                    long disabled = ThemeColorAccess.resolve(themeColors, ColorTokens.disabledContentToken);
                    long disabledContent = ColorValues.withAlpha(ColorTokens.disabledContentAlpha, disabled);
                    cachedColors = themeColors.cachedButtonColors = new ButtonColorSet(unspecified, content, unspecified, disabledContent);
                }
                // Overrides the cached defaults with transparent containers and white content.
                ButtonColorSet cancelColors = cachedColors.withColors(transparent, white, transparent, transparent);
                CoroutineBuilders.outlinedButton(onCancel, cancelModifier, false, cancelShape, cancelColors, border, null, composer, 806879280);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-472975973);
                composer.endGroup(false);
            }
            // Closes the column opened at the start of the body.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
