/*
 * Keeps each alignment as a bare Android gravity and computes no offsets, unlike Compose's
 * Alignment, which positions content from sizes and layout direction.
 */
package unnamed;

import android.view.Gravity;

/**
 * Stand-in for Compose UI's Alignment (horizontal, vertical and two-dimensional), kept as an
 * Android gravity.
 */
public final class Align implements HorizontalAlign, VerticalAlign, HorizontalAlignment, VerticalAlignment, BoxAlignment, Alignment, AlignmentVertical, AlignmentHorizontal {
    public final int gravity;

    public Align(int gravity) {
        this.gravity = gravity;
    }

    static final Align START = new Align(Gravity.START);
    static final Align CENTER_HORIZONTALLY = new Align(Gravity.CENTER_HORIZONTAL);
    static final Align END = new Align(Gravity.END);
    static final Align TOP = new Align(Gravity.TOP);
    static final Align CENTER_VERTICALLY = new Align(Gravity.CENTER_VERTICAL);
    static final Align BOTTOM = new Align(Gravity.BOTTOM);
    static final Align CENTER = new Align(Gravity.CENTER);
    static final Align TOP_START = new Align(Gravity.TOP | Gravity.START);
    static final Align TOP_CENTER = new Align(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    static final Align BOTTOM_END = new Align(Gravity.BOTTOM | Gravity.END);
    static final Align BOTTOM_CENTER = new Align(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
}
