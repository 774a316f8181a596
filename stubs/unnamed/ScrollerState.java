package unnamed;

/** Stand-in for Compose foundation's scroll state a draggable reports to (nothing scrolls in the stand-in). */
public final class ScrollerState {
}
