package unnamed;

import android.app.Dialog;
import android.view.View;

import java.util.UUID;

/** Stand-in for Compose UI's DialogWrapper: a dialog window showing a DialogLayout; cancelling it calls onDismiss. */
public final class ComposeHost {
    public final DialogLayout dialogLayout;
    final Dialog dialog;
    Provider onDismiss;

    public ComposeHost(Provider onDismiss, ContextFrame properties, View view, LayoutDirectionValue direction, Density density, UUID id) {
        this.onDismiss = onDismiss;
        dialog = new Dialog(view.getContext());
        dialogLayout = new DialogLayout(view.getContext());
        dialog.setContentView(dialogLayout);
        dialog.setOnCancelListener(d -> this.onDismiss.invoke());
    }

    public void updateParameters(Provider onDismiss, ContextFrame properties, LayoutDirectionValue direction) {
        // Only onDismiss is kept here; properties and direction are dropped, unlike DialogWrapper,
        // which applies them to its dialog.
        this.onDismiss = onDismiss;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
        dialogLayout.disposeComposition();
    }
}
