package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Shared pieces of the app's screens: a message banner with an action, a selectable option row, and opening a link. */
public final class VpnScreensKt {
    private VpnScreensKt() {
    }

    /** A row with the icon, the message in textColor and a tappable "dismiss" area that calls onAction. */
    public static void messageBanner(String message, VectorIcon icon, long textColor, Invokable0 onAction, UiComposer composer, int changed) {
        Layouts.Policy row = RowMeasures.rowMeasure(Arrangements.start, Alignments.center, composer, 48);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(NodeSetters.Constructor);
        } else {
            composer.reuseNode();
        }
        SavedStateOwners.setValue(NodeSetters.SetMeasure, composer, row);
        SavedStateOwners.setValue(NodeSetters.SetModifier, composer, HitPathTracker.clickable(Sizing.fillMaxWidth(EmptyModifier.Instance, 1.0f), false,
                null, onAction, 15));
        IconKt.icon(icon, null, Sizing.size(EmptyModifier.Instance, 20.0f), textColor, composer, 0, 0);
        TextKt.text(message, new WeightSpec(1.0f, true), textColor, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.labelStyle, composer, 0, 0,
                131064);
        composer.endGroup(true);
    }

    /** A selectable row: title, description and a selected mark; a tap calls onSelect. */
    public static void optionRow(String title, String description, boolean selected, Invokable0 onSelect, UiComposer composer, int changed) {
        Layouts.Policy column = ColumnMeasures.columnMeasure(Arrangements.top, Alignments.START, composer, 48);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(NodeSetters.Constructor);
        } else {
            composer.reuseNode();
        }
        SavedStateOwners.setValue(NodeSetters.SetMeasure, composer, column);
        SavedStateOwners.setValue(NodeSetters.SetModifier, composer, HitPathTracker.clickable(Sizing.fillMaxWidth(EmptyModifier.Instance, 1.0f), false,
                null, onSelect, 15));
        TextKt.text(selected ? "\u2713 " + title : title, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.TILE_TITLE, composer, 0, 0,
                131070);
        TextKt.text(description, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.CAPTION, composer, 0, 0, 131070);
        composer.endGroup(true);
    }

    /** Opens url in the browser; a missing browser is ignored. */
    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Throwable ignored) {
        }
    }
}
