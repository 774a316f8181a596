package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/** Stand-in for Compose UI's Modifier.pointerInput(key, handler): kept without effect. */
public final class DragModifiers {
    private DragModifiers() {
    }

    public static UiModifier pointerInput(Object modifier, Object key, PointerInputEventHandler handler) {
        return Mods.with(modifier, new Mods.Ignored("pointerInput"));
    }
}
