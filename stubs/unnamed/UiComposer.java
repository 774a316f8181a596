package unnamed;

import android.view.ViewGroup;

/**
 * Stand-in for Compose's Composer under the spellings the content lambdas use (shouldRun, skip,
 * startGroup, readSlot, ...). Adds names only; the work is in ComposerImpl.
 */
public class UiComposer extends ComposerImpl {
    UiComposer(ViewGroup host) {
        super(host);
    }

    /**
     * Always true here, so content never skips, whereas Compose's composer lets unchanged
     * skippable groups skip.
     */
    public final boolean shouldRun(int bit0, boolean changed) {
        return true;
    }

    public final void skip() {
    }

    public final void startGroup(int key) {
        startGroupImpl(key, false);
    }

    public final void endGroup(boolean isNode) {
        endGroupImpl();
    }

    public final void startNode() {
        startGroupImpl(NODE_KEY, true);
    }

    public final void reuseNode() {
    }

    /**
     * Ignores the factory, which Compose's createNode calls to make the node.
     */
    public final void createNode(Object factory) {
    }

    public final boolean changed(Object value) {
        return changedImpl(value);
    }

    public final boolean changed(int value) {
        return changedImpl(value);
    }

    public final boolean changed(long value) {
        return changedImpl(value);
    }

    public final boolean changed(boolean value) {
        return changedImpl(value);
    }

    public final boolean changed(float value) {
        return changedImpl(value);
    }

    public final LocalValues localMap() {
        return LocalValues.INSTANCE;
    }

    public final Object readSlot() {
        return nextSlot();
    }

    public final void writeSlot(Object value) {
        updateSlot(value);
    }

    public final boolean changedInt(int value) {
        return changedImpl(value);
    }

    public final boolean changedInstance(Object value) {
        return changedInstanceImpl(value);
    }

    public final Object read(Object key) {
        return consumeImpl(key);
    }
}
