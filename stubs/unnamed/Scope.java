package unnamed;

import android.view.ViewGroup;

/**
 * Stand-in for Compose's Composer as the screens name it (Scope): the instance every composition
 * runs with. Adds the screens' own spellings (startReusableNode, endReplaceableGroup,
 * startReplaceGroup, currentLocals); everything else is inherited.
 */
public final class Scope extends ComposeViewHost {
    Scope(ViewGroup host) {
        super(host);
    }

    public void startReusableNode() {
        startGroupImpl(NODE_KEY, true);
    }

    public void endReplaceableGroup(boolean isNode) {
        endGroupImpl();
    }

    public void startReplaceGroup(int key) {
        startGroupImpl(key, false);
    }

    public LocalValues currentLocals() {
        return LocalValues.INSTANCE;
    }
}
