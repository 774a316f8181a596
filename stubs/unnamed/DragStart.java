package unnamed;

/** Stand-in for the DisposableEffect body of Compose foundation's draggable: nothing to start; on dispose, the drag state clears. */
public final class DragStart implements ConsentCallback {
    public final MutableValueState dragState;
    public final DraggableBound bound;

    public DragStart(MutableValueState dragState, DraggableBound bound) {
        this.dragState = dragState;
        this.bound = bound;
    }

    @Override
    public Object invoke(Object scope) {
        return (kotlin.jvm.functions.Function0) () -> {
            dragState.setValue(null);
            return kotlin.Unit.INSTANCE;
        };
    }
}
