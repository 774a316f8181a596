package unnamed;

import android.content.Context;

/**
 * Stand-in for Compose UI's DialogLayout: the root view of a dialog window, its own composition
 * root (a ComposeView) whose content is the composable lambda held in content.
 */
public final class DialogLayout extends ComposeView {
    public final StateCell content = new StateCell(null);
    public boolean contentSet;

    public DialogLayout(Context context) {
        super(context);
    }

    public void createComposition() {
        setContent(new ComposableLambdaImpl(0, (Action2) (composer, changed) -> ((kotlin.jvm.functions.Function2) content.getValue()).invoke(composer, 0), true));
    }
}
