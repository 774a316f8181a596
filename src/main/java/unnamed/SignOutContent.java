package unnamed;

import com.rendania.vpn.R;

/**
 * $id selects the body. Case 0 and the default draw the sign-out settings row, and case 1 draws
 * the loyalty top bar. All cases share the one state passed in.
 */
public final class SignOutContent implements Invokable2 {
    public final int $id;
    public final MutableValueState state;

    public SignOutContent(MutableValueState state, int id) {
        this.$id = id;
        this.state = state;
    }

    @Override // unnamed.Invokable2
    public final Object invoke(Object composerObject, Object changed) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ApiExceptionFactory empty = SlotMarkers.EMPTY;
        MutableValueState mutableState = this.state;
        switch (this.$id) {
            case 0:
                UiComposer scope = (UiComposer) composerObject;
                int flags = (Integer) changed;
                // The second argument is false only when bit 2 is set and bit 1 is clear. When the
                // body is not run, skip() takes its place.
                if (scope.shouldRun(flags & 1, (flags & 3) != 2)) {
                    VectorIcon icon = AppIcons.signOut();
                    String title = SavedStateOwners.string(R.string.common_sign_out, scope);
                    String subtitle = SavedStateOwners.string(R.string.settings_sign_out_subtitle, scope);
                    Object onClick = scope.readSlot();
                    // The click handler is created on first run and never rebuilt. The state field
                    // is final, so the stored handler always refers to the same state.
                    if (onClick == empty) {
                        onClick = new SignOutHandler(mutableState, 21);
                        scope.writeSlot(onClick);
                    }
                    CoroutineBuilders.settingsRow(icon, title, null, subtitle, 0L, false, true, (Invokable0) onClick, scope, 114819072, 52);
                } else {
                    scope.skip();
                }
                return unit;
            case 1:
                UiComposer scope2 = (UiComposer) composerObject;
                int flags2 = (Integer) changed;
                if (scope2.shouldRun(flags2 & 1, (flags2 & 3) != 2)) {
                    String title2 = SavedStateOwners.string(R.string.loyalty_title, scope2);
                    Object onBack = scope2.readSlot();
                    // The back action is built once, like the click handler in case 0.
                    if (onBack == empty) {
                        onBack = new SignOutHandler(mutableState, 24);
                        scope2.writeSlot(onBack);
                    }
                    CryptoComposables.TitledScreen(title2, (Invokable0) onBack, ModifierTools.DEFAULT_SLOT, (Scope) scope2, 432);
                } else {
                    scope2.skip();
                }
                return unit;
            default:
                UiComposer scope3 = (UiComposer) composerObject;
                int flags3 = (Integer) changed;
                // This draws the same row as case 0, but the click goes to SignOutCallback with 9
                // rather than SignOutHandler with 21.
                if (scope3.shouldRun(flags3 & 1, (flags3 & 3) != 2)) {
                    VectorIcon icon2 = AppIcons.signOut();
                    String title3 = SavedStateOwners.string(R.string.common_sign_out, scope3);
                    String subtitle2 = SavedStateOwners.string(R.string.settings_sign_out_subtitle, scope3);
                    Object onClick2 = scope3.readSlot();
                    if (onClick2 == empty) {
                        onClick2 = new SignOutCallback(mutableState, 9);
                        scope3.writeSlot(onClick2);
                    }
                    CoroutineBuilders.settingsRow(icon2, title3, null, subtitle2, 0L, false, true, (Invokable0) onClick2, scope3, 114819072, 52);
                } else {
                    scope3.skip();
                }
                return unit;
        }
    }
}
