package unnamed;

import android.view.ViewGroup;

/**
 * Stand-in for Compose's Composer under the full runtime spellings (startRestartGroup,
 * shouldExecute, rememberedValue, consume, ...). Adds names only; the work is in ComposerImpl.
 */
public class ComposeViewHost extends UiComposer {
    ComposeViewHost(ViewGroup host) {
        super(host);
    }

    public final void startRestartGroup(int key) {
        startRestartImpl(key);
    }

    public final RestartScope endRestartGroup() {
        return endRestartImpl();
    }

    public final boolean shouldExecute(int bit0, boolean changed) {
        // This is always true, so no body is skipped, unlike Compose, which returns false for a
        // group whose inputs did not change.
        return true;
    }

    public final void skipToGroupEnd() {
    }

    public final void startReplaceableGroup(int key) {
        startGroupImpl(key, false);
    }

    public final void end(boolean isNode) {
        endGroupImpl();
    }

    public final void beginNode() {
        startGroupImpl(NODE_KEY, true);
    }

    public final void useNode() {
    }

    public final LocalValues currentCompositionLocalMap() {
        return LocalValues.INSTANCE;
    }

    public final Object rememberedValue() {
        return nextSlot();
    }

    public final void updateRememberedValue(Object value) {
        updateSlot(value);
    }

    public final Object consume(Object key) {
        return consumeImpl(key);
    }
}
