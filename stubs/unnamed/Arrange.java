package unnamed;

import android.view.Gravity;

/**
 * Stand-in for Compose foundation's Arrangement (Top, Start, Center, spacedBy): a gap between
 * children in dp and a gravity along the main axis.
 */
public class Arrange implements VerticalArrangement, HorizontalArrangement {
    public final float spacing;
    public final int gravity;

    public Arrange(float spacing, int gravity) {
        this.spacing = spacing;
        this.gravity = gravity;
    }

    static final Arrange TOP = new Arrange(0, Gravity.TOP);
    static final Arrange START = new Arrange(0, Gravity.START);
    static final Arrange CENTER = new Arrange(0, Gravity.CENTER);
}
