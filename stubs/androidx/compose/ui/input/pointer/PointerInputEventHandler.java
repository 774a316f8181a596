package androidx.compose.ui.input.pointer;

/**
 * Stand-in for Compose UI's PointerInputEventHandler (the block of Modifier.pointerInput); the
 * stand-in runtime delivers no pointer input, so it has no members here.
 */
public interface PointerInputEventHandler {
}
