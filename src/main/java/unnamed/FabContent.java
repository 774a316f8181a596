/*
 * Composes a clickable round pill in the accent colour whose label, the split-tunnel done string,
 * is drawn in the background colour; tapping it runs onClick.
 */
package unnamed;

import com.rendania.vpn.R;

import kotlin.jvm.functions.Function3;

/**
 * The split-tunnel screen's floating button (kind 1), shown while at least one app is selected:
 * a "Done" pill that runs the caller's action.
 */
public final class FabContent implements Function3 {
    public final int kind;
    public final Provider onClick;

    public FabContent(int kind, Provider onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object animatedScope, Object composerObject, Object changed) {
        ComposeViewHost composer = (ComposeViewHost) composerObject;
        // Clip comes before background, so the accent fill is cut to the circle.
        Modifier pill = BackgroundKt.background(FlowUtilsKt.clip(EmptyModifier.Instance, ShapeDefaults.circle), AppColors.accent, CoroutineBuilders.rectangleShape);
        // Padding comes after clickable and the background, so both the fill and the tap area
        // include the padding around the label.
        Modifier modifier = FlowUtilsKt.paddingSymmetric(BuildersKt.clickable(pill, false, null, onClick, 15), 20.0f, 12.0f);
        TextStyle label = TextStyle.copy(AppTypography.bodyStyle, 0L, 0L, ThemeColors.semiBold, null, 0L, 0L, null, 16777211);
        TextComposables.Text(ComposeHelpers.stringResource(R.string.split_tunnel_done, composer), modifier, AppColors.background, null, 0L, null, 0L, null, 0L, 0, false, 1, 0, label, composer, 0, 24576, 114680);
        return kotlin.Unit.INSTANCE;
    }
}
