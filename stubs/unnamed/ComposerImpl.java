package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.function.Function;

/**
 * Stand-in for Compose's Composer (ComposerImpl): a positional slot table of keyed groups holding
 * remembered values, and nodes that are plain Android views. This class carries the work and the
 * loyalty and recover screens' spellings; UiComposer, ComposeViewHost and Scope extend it
 * with the other spellings, so one instance serves every caller. Bodies always run (no skipping);
 * any state write recomposes the whole root on the main looper.
 */
public class ComposerImpl implements CompositionContext {
    static final int NODE_KEY = 125;

    /** Objects kept in slots that must hear when their group leaves the composition. */
    public interface Forgettable {
        void forget();
    }

    static final class Group {
        final int key;
        final boolean node;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        View view;
        RestartScope restart;

        Group(int key, boolean node) {
            this.key = key;
            this.node = node;
        }
    }

    static final class Frame {
        final Group group;
        final Frame parent;
        final boolean inserting;
        int slot;
        int child;
        // for node frames: where this node's view goes in its parent container, and how many
        // child views were placed in it during this pass
        ViewGroup parentContainer;
        int viewIndex;
        int childViews;

        Frame(Group group, Frame parent, boolean inserting) {
            this.group = group;
            this.parent = parent;
            this.inserting = inserting;
        }
    }

    public final Context context;
    final ViewGroup host;
    final Group root = new Group(0, true);
    Frame frame;
    final ArrayList<ProvidedValue> localsStack = new ArrayList<>();
    final ArrayList<Runnable> sideEffects = new ArrayList<>();

    /** Whether the current group is new in this pass. */
    public boolean inserting;
    /** Compound key hash, under its spellings; the stand-in keeps it 0. */
    public long compoundKeyHash;
    public long compositeKeyHash;
    public long compoundKey;

    ComposerImpl(ViewGroup host) {
        this.context = host.getContext();
        this.host = host;
        root.view = host;
    }

    // ---- composition pass ----

    final void composeRoot(Object content) {
        Frame rootFrame = new Frame(root, null, root.children.isEmpty() && root.slots.isEmpty());
        frame = rootFrame;
        setInserting(rootFrame.inserting);
        if (content != null) {
            ((kotlin.jvm.functions.Function2) content).invoke(this, 1);
        }
        finishGroup(rootFrame);
        frame = null;
        ArrayList<Runnable> effects = new ArrayList<>(sideEffects);
        sideEffects.clear();
        for (Runnable effect : effects) {
            effect.run();
        }
    }

    final void disposeAll() {
        for (Group child : root.children) {
            forget(child);
        }
        root.children.clear();
        host.removeAllViews();
    }

    final void setInserting(boolean value) {
        inserting = value;
    }

    final void startGroupImpl(int key, boolean node) {
        Frame f = frame;
        Group found = null;
        if (!f.inserting) {
            ArrayList<Group> children = f.group.children;
            for (int i = f.child; i < children.size(); i++) {
                Group g = children.get(i);
                if (g.key == key && g.node == node) {
                    found = g;
                    for (int j = i - 1; j >= f.child; j--) {
                        forget(children.remove(j));
                    }
                    break;
                }
            }
        }
        boolean inserting = found == null;
        if (found == null) {
            found = new Group(key, node);
            f.group.children.add(f.child, found);
        }
        f.child++;
        Frame next = new Frame(found, f, inserting || f.inserting);
        if (node) {
            Frame nodeFrame = nearestNode(f);
            next.parentContainer = container(nodeFrame);
            next.viewIndex = nodeFrame.childViews++;
        }
        frame = next;
        setInserting(next.inserting);
    }

    final void endGroupImpl() {
        Frame f = frame;
        finishGroup(f);
        frame = f.parent;
        setInserting(frame != null && frame.inserting);
    }

    private void finishGroup(Frame f) {
        Group g = f.group;
        while (g.children.size() > f.child) {
            forget(g.children.remove(g.children.size() - 1));
        }
        while (g.slots.size() > f.slot) {
            forgetValue(g.slots.remove(g.slots.size() - 1));
        }
        if (g.node && g.view instanceof ViewGroup) {
            ViewGroup container = (ViewGroup) g.view;
            while (container.getChildCount() > f.childViews) {
                container.removeViewAt(container.getChildCount() - 1);
            }
        }
    }

    private static Frame nearestNode(Frame f) {
        while (!f.group.node) {
            f = f.parent;
        }
        return f;
    }

    private static ViewGroup container(Frame nodeFrame) {
        View view = nodeFrame.group.view;
        return view instanceof ViewGroup ? (ViewGroup) view : null;
    }

    private void forget(Group g) {
        for (Object value : g.slots) {
            forgetValue(value);
        }
        for (Group child : g.children) {
            forget(child);
        }
        if (g.node && g.view != null && g.view.getParent() instanceof ViewGroup) {
            ((ViewGroup) g.view.getParent()).removeView(g.view);
        }
    }

    private static void forgetValue(Object value) {
        if (value instanceof Forgettable) {
            ((Forgettable) value).forget();
        }
    }

    final Object nextSlot() {
        Frame f = frame;
        ArrayList<Object> slots = f.group.slots;
        Object value = f.slot < slots.size() ? slots.get(f.slot) : EmptyMarker.INSTANCE;
        f.slot++;
        return value;
    }

    final void updateSlot(Object value) {
        Frame f = frame;
        ArrayList<Object> slots = f.group.slots;
        int index = f.slot - 1;
        if (index < slots.size()) {
            Object old = slots.set(index, value);
            if (old != value) {
                forgetValue(old);
            }
        } else {
            slots.add(value);
        }
    }

    final boolean changedImpl(Object value) {
        Object old = nextSlot();
        if (old == EmptyMarker.INSTANCE || !java.util.Objects.equals(old, value)) {
            updateSlot(value);
            return true;
        }
        return false;
    }

    final boolean changedInstanceImpl(Object value) {
        Object old = nextSlot();
        if (old != value) {
            updateSlot(value);
            return true;
        }
        return false;
    }

    /** remember { factory() } */
    @SuppressWarnings("unchecked")
    final <T> T remember(java.util.function.Supplier<T> factory) {
        Object value = nextSlot();
        if (value == EmptyMarker.INSTANCE) {
            value = factory.get();
            updateSlot(value);
        }
        return (T) value;
    }

    // ---- nodes ----

    /** The view of the node group now open (created by a measure policy or a leaf emitter). */
    final View currentView() {
        return frame.group.view;
    }

    /** Puts the view of the node now open at its place in the parent container. */
    final void placeView(View view) {
        Frame f = frame;
        Group g = f.group;
        if (g.view != null && g.view != view && g.view.getParent() instanceof ViewGroup) {
            ((ViewGroup) g.view.getParent()).removeView(g.view);
        }
        g.view = view;
        ViewGroup container = f.parentContainer;
        if (container == null) {
            return;
        }
        if (view.getParent() != container || container.indexOfChild(view) != f.viewIndex) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view, Math.min(f.viewIndex, container.getChildCount()));
        }
    }

    /** Opens a leaf node whose view comes from create; returns the view, new or reused. */
    @SuppressWarnings("unchecked")
    final <V extends View> V startLeaf(Class<V> type, Function<Context, V> create) {
        startGroupImpl(NODE_KEY, true);
        View view = frame.group.view;
        if (view == null || view.getClass() != type) {
            view = create.apply(context);
        }
        placeView(view);
        return (V) view;
    }

    /** Opens a node whose view lives outside the parent (a dialog's window content). */
    final void startDetached(View view) {
        startGroupImpl(NODE_KEY, true);
        nearestNode(frame.parent).childViews--;
        frame.parentContainer = null;
        frame.group.view = view;
    }

    final void applyToNode(Object setter, Object value) {
        int role = setter instanceof NodeSetter ? ((NodeSetter) setter).role : -1;
        if (role == NodeSetter.MEASURE_POLICY && value instanceof Layouts.Policy) {
            Layouts.Policy policy = (Layouts.Policy) value;
            View view = frame.group.view;
            if (view == null || !policy.fits(view)) {
                view = policy.create(context);
            }
            placeView(view);
            policy.update(view);
        } else if (role == NodeSetter.MODIFIER && frame.group.view != null) {
            Mods.apply(frame.group.view, (UiModifier) value, frame.parentContainer);
        }
    }

    // ---- locals ----

    final Object consumeImpl(Object key) {
        for (int i = localsStack.size() - 1; i >= 0; i--) {
            ProvidedValue provided = localsStack.get(i);
            if (provided.key == key) {
                return provided.value;
            }
        }
        return ((LocalKey) key).defaultValue(this);
    }

    // ---- restart scopes ----

    final void startRestartImpl(int key) {
        startGroupImpl(key, false);
    }

    final RestartScope endRestartImpl() {
        RestartScope scope = frame.group.restart;
        if (scope == null) {
            scope = new RestartScope();
            frame.group.restart = scope;
        }
        endGroupImpl();
        return scope;
    }

    // ---- the loyalty and recover screens' spellings ----

    public final boolean shouldExecuteGroup(int bit0, boolean changed) {
        // This is always true, so every body runs on each pass, where Compose returns false to
        // skip a group whose inputs are unchanged.
        return true;
    }

    public final void skipGroupToEnd() {
    }

    public final void beginReplaceGroup(int key) {
        startGroupImpl(key, false);
    }

    public final void endCurrentGroup(boolean isNode) {
        endGroupImpl();
    }

    public final void beginReusableNode() {
        startGroupImpl(NODE_KEY, true);
    }

    public final void useCurrentNode() {
    }

    /**
     * This does nothing here: views come from measure policies and startLeaf, where Compose calls
     * the factory to create the node.
     */
    public final void createNodeFrom(ComposeUiNodeConstructor factory) {
    }

    /**
     * This returns one fixed map whatever localsStack holds, unlike Compose, which returns the
     * locals in scope.
     */
    public final LocalValues currentLocalMap() {
        return LocalValues.INSTANCE;
    }

    /**
     * No group is opened here, where Compose starts a defaults group that endDefaults closes.
     */
    public final void startDefaults() {
    }

    public final boolean getDefaultsInvalid() {
        return false;
    }

    public final void endDefaults() {
    }
}
