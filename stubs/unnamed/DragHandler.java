package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/** Stand-in for Compose foundation's draggable pointer handler: the stand-in delivers no pointer input. */
public final class DragHandler implements PointerInputEventHandler {
    public final TaskScope scope;
    public final MutableValueState dragState;
    public final DraggableBound bound;
    public final MutableValueState scroller;

    public DragHandler(TaskScope scope, MutableValueState dragState, DraggableBound bound, MutableValueState scroller) {
        this.scope = scope;
        this.dragState = dragState;
        this.bound = bound;
        this.scroller = scroller;
    }

    /** Compose foundation's drag-start handler (BackgroundLoadCoroutine's shape); the stand-in keeps nothing. */
    public DragHandler(DragNode node, DragSession session, DragCallback callback, PointerScope pointerScope) {
        this((TaskScope) null, null, null, null);
    }
}
