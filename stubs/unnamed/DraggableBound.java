package unnamed;

/** Stand-in for Compose foundation's draggable state (the key of the drag handling). */
public final class DraggableBound {
}
