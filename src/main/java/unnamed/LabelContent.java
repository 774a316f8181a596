/*
 * Draws one of two label rows for a confirm button, picked on each call from two observable
 * booleans. The composer arrives as the second argument, and the flags argument is ignored. Each
 * branch opens its own replace group with a distinct key, so switching between the spinner row and
 * the icon row swaps groups rather than reusing slots.
 */
package unnamed;

import com.rendania.vpn.R;

/**
 * The sign-out confirm button's label (kind 3): a spinner and "signing out" while signing out,
 * otherwise an icon and the sign-out label, or the forget label when the option is checked.
 */
public final class LabelContent implements Emitter {
    public final int kind;
    public final ObservableValue signingOut;
    public final ObservableValue optionChecked;

    public LabelContent(int kind, ObservableValue signingOut, ObservableValue optionChecked) {
        this.kind = kind;
        this.signingOut = signingOut;
        this.optionChecked = optionChecked;
    }

    @Override
    public Object invoke(Object rowScope, Object composerObject, Object changedFlags) {
        Scope composer = (Scope) composerObject;
        // The theme's label style from the composition local, copied with a medium font weight, is
        // shared by the text in both branches.
        TextAppearance label = TextAppearance.copyWith(((TypeScale) composer.consume(TypographyLocals.localTypography)).label, 0L, 0L, FontWeights.medium, null, 0L, 0L, null, 16777211);
        if ((Boolean) signingOut.getValue()) {
            composer.startReplaceGroup(1952670966);
            ProgressIndicators.circular(SizeModifiers.size(EmptyModifier.Instance, 18.0f), ColorValues.withAlpha(0.7f, ColorValues.white), 2.0f, 0L, 0, 0.0f, composer, 438);
            Spacers.spacer(composer, SizeModifiers.width(EmptyModifier.Instance, 8.0f));
            TextComposables.text(SavedStateOwners.string(R.string.signout_in_progress, composer), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, label, composer, 0, 0, 131070);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(1953275156);
            // Read once so the icon and the text agree: checked gives the forget icon and forget
            // confirm text, unchecked gives the sign-out icon and label.
            boolean forget = (Boolean) optionChecked.getValue();
            IconComposables.icon(forget ? MiscUtils.forgetIcon() : SharedHelpers.signOutIcon(), null, SizeModifiers.size(EmptyModifier.Instance, 18.0f), 0L, composer, 432, 8);
            Spacers.spacer(composer, SizeModifiers.width(EmptyModifier.Instance, 8.0f));
            // The group key also changes with the choice, so each string resource is read in its
            // own group.
            String text = ComposeHelpers.stringResourceGroup(composer, forget ? -2015187155 : -2015184257, forget ? R.string.profile_forget_dialog_confirm : R.string.common_sign_out, composer, false);
            TextComposables.text(text, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, label, composer, 0, 0, 131070);
            composer.endGroup(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
