/*
 * Provides three composable bodies as one Invokable2, chosen by $id and all sharing the captured
 * MutableValueState. Case 0 and the default case draw a sign-out settings row, and case 1 draws a
 * titled loyalty screen with a back action. Each body takes a UiComposer and change flags, lets
 * the composer skip it when allowed, and keeps its click handler in a composer slot.
 */
package unnamed;

import com.rendania.vpn.R;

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
                // The second argument is false only when the two low bits equal 2: flags 2 gives
                // false, while 0, 1 or 3 give true.
                if (scope.shouldRun(flags & 1, (flags & 3) != 2)) {
                    VectorIcon icon = AppIcons.signOut();
                    String title = SavedStateOwners.string(R.string.common_sign_out, scope);
                    String subtitle = SavedStateOwners.string(R.string.settings_sign_out_subtitle, scope);
                    Object onClick = scope.readSlot();
                    // The handler is built only while the slot is empty. It is not rebuilt on
                    // later passes, even if this lambda carries a different state.
                    if (onClick == empty) {
                        onClick = new SignOutHandler(mutableState, 21);
                        scope.writeSlot(onClick);
                    }
                    // The row shows the sign-out icon, title and subtitle, with no value text, and
                    // clicks go to the remembered handler.
                    CoroutineBuilders.settingsRow(icon, title, null, subtitle, 0L, false, true, (Invokable0) onClick, scope, 114819072, 52);
                } else {
                    scope.skip();
                }
                return unit;
            case 1:
                UiComposer loyaltyScope = (UiComposer) composerObject;
                int loyaltyFlags = (Integer) changed;
                if (loyaltyScope.shouldRun(loyaltyFlags & 1, (loyaltyFlags & 3) != 2)) {
                    String loyaltyTitle = SavedStateOwners.string(R.string.loyalty_title, loyaltyScope);
                    Object onBack = loyaltyScope.readSlot();
                    if (onBack == empty) {
                        // Follows the same once-only slot pattern as case 0, with handler variant
                        // 24 serving as the back action.
                        onBack = new SignOutHandler(mutableState, 24);
                        loyaltyScope.writeSlot(onBack);
                    }
                    CryptoComposables.TitledScreen(loyaltyTitle, (Invokable0) onBack, ModifierTools.DEFAULT_SLOT, (Scope) loyaltyScope, 432);
                } else {
                    loyaltyScope.skip();
                }
                return unit;
            default:
                UiComposer rowScope = (UiComposer) composerObject;
                int rowFlags = (Integer) changed;
                if (rowScope.shouldRun(rowFlags & 1, (rowFlags & 3) != 2)) {
                    VectorIcon rowIcon = AppIcons.signOut();
                    String rowTitle = SavedStateOwners.string(R.string.common_sign_out, rowScope);
                    String rowSubtitle = SavedStateOwners.string(R.string.settings_sign_out_subtitle, rowScope);
                    Object onRowClick = rowScope.readSlot();
                    if (onRowClick == empty) {
                        // This case differs from case 0 only in its click handler, which is a
                        // SignOutCallback built once from the same state.
                        onRowClick = new SignOutCallback(mutableState, 9);
                        rowScope.writeSlot(onRowClick);
                    }
                    CoroutineBuilders.settingsRow(rowIcon, rowTitle, null, rowSubtitle, 0L, false, true, (Invokable0) onRowClick, rowScope, 114819072, 52);
                } else {
                    rowScope.skip();
                }
                return unit;
        }
    }
}
