package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * Stand-in for Compose UI's ComposeView: the root view of a composition. setContent
 * composes the content into plain child views at once; after that any state write recomposes every
 * live host on the main looper.
 */
public class ComposeView extends FrameLayout {
    private static final ArrayList<ComposeView> hosts = new ArrayList<>();

    private final Scope composer = new Scope(this);
    private Object content;

    public ComposeView(Context context) {
        super(context);
    }

    public final void setParentCompositionContext(Object parent) {
    }

    public final void setContent(Object content) {
        this.content = content;
        if (!hosts.contains(this)) {
            hosts.add(this);
        }
        composer.composeRoot(content);
    }

    /** Stops recomposing this host and drops its views (forgetting every remembered value). */
    public final void disposeComposition() {
        hosts.remove(this);
        composer.disposeAll();
    }

    /** Called on every state write: one recomposition of all hosts is posted to the main looper. */
    static void scheduleRecompose() {
        // The pending post itself is the flag: a looper reset between tests drops it with its
        // message, so a later write schedules anew.
        Handler handler = new Handler(Looper.getMainLooper());
        if (handler.hasCallbacks(RECOMPOSE)) {
            return;
        }
        handler.post(RECOMPOSE);
    }

    private static final Runnable RECOMPOSE = () -> {
        for (ComposeView host : new ArrayList<>(hosts)) {
            host.composer.composeRoot(host.content);
        }
    };
}
