package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Stand-in for Compose foundation's measure policies (column, row, box): each decides which plain
 * view a layout node becomes (vertical or horizontal LinearLayout, FrameLayout) and sets its
 * gravity and the gap between children.
 */
public final class Layouts {
    private Layouts() {
    }

    static final int COLUMN = 0;
    static final int ROW = 1;
    static final int BOX = 2;

    /**
     * Unlike Compose's measure policies, which measure and place children themselves, this only
     * picks and configures a platform view and leaves measuring to that view.
     */
    public static final class Policy implements ColumnPolicy, BoxPolicy, RowPolicy, LayoutPolicy, MeasurePolicy, LayoutMeasure, RowMeasurePolicy, BoxMeasurePolicy, RowLayoutPolicy, ColumnLayoutPolicy {
        final int kind;
        final Arrange arrangement;
        final Align alignment;

        Policy(int kind, Arrange arrangement, Align alignment) {
            this.kind = kind;
            this.arrangement = arrangement;
            this.alignment = alignment;
        }

        boolean fits(View view) {
            if (view instanceof ButtonView) {
                return false;
            }
            if (kind == BOX) {
                return view instanceof BoxView;
            }
            return view instanceof LinearLayout
                    && ((LinearLayout) view).getOrientation() == (kind == COLUMN ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        }

        View create(Context context) {
            if (kind == BOX) {
                return new BoxView(context);
            }
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(kind == COLUMN ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
            return layout;
        }

        void update(View view) {
            if (view instanceof BoxView) {
                ((BoxView) view).childGravity = alignment == null ? Gravity.TOP | Gravity.START : alignment.gravity;
                return;
            }
            LinearLayout layout = (LinearLayout) view;
            int gravity = (alignment == null ? 0 : alignment.gravity) | (arrangement == null ? 0 : arrangement.gravity);
            layout.setGravity(gravity == 0 ? Gravity.START | Gravity.TOP : gravity);
            // The gap is a blank divider drawable sized to the spacing in pixels and shown only
            // between children, as with Compose's spaced-by arrangement.
            if (arrangement != null && arrangement.spacing > 0) {
                GradientDrawable gap = new GradientDrawable();
                int px = Mods.px(view, arrangement.spacing);
                gap.setSize(px, px);
                layout.setDividerDrawable(gap);
                layout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            }
        }
    }

    static Policy column(Object arrangement, Object alignment) {
        return new Policy(COLUMN, (Arrange) arrangement, (Align) alignment);
    }

    static Policy row(Object arrangement, Object alignment) {
        return new Policy(ROW, (Arrange) arrangement, (Align) alignment);
    }

    static Policy box(Object alignment) {
        return new Policy(BOX, null, (Align) alignment);
    }

    /** The view of a box: children sit at the box's alignment unless they align themselves. */
    public static final class BoxView extends FrameLayout {
        int childGravity = Gravity.TOP | Gravity.START;

        public BoxView(Context context) {
            super(context);
        }
    }

    /** The view of a button: a horizontal row whose click runs the button's onClick. */
    public static final class ButtonView extends LinearLayout {
        public ButtonView(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER);
        }
    }
}
