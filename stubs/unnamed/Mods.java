package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.Arrays;

/**
 * Stand-in for Compose UI's modifier elements and their effect, applied plainly to a node's view:
 * padding, size, fill, weight, alignment in a box, background colour, alpha, clickable and
 * toggleable work; every other modifier is kept as an element without effect.
 */
public final class Mods {
    private Mods() {
    }

    /** A non-empty modifier chain. */
    public static class Chain implements UiModifier {
        final Object[] elements;

        protected Chain(Object[] elements) {
            this.elements = elements;
        }

        @Override
        public Object foldIn(Action2 operation, Object initial) {
            Object acc = initial;
            for (Object element : elements) {
                acc = operation.invoke(acc, element);
            }
            return acc;
        }

        @Override
        public boolean all(ConsentCallback predicate) {
            for (Object element : elements) {
                if (!Boolean.TRUE.equals(predicate.invoke(element))) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public UiModifier then(UiModifier other) {
            if (!(other instanceof Chain)) {
                return this;
            }
            Object[] more = ((Chain) other).elements;
            Object[] all = Arrays.copyOf(elements, elements.length + more.length);
            System.arraycopy(more, 0, all, elements.length, more.length);
            return new Chain(all);
        }
    }

    public static final class Padding {
        final float start, top, end, bottom;

        Padding(float start, float top, float end, float bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }
    }

    /** A fixed size in dp; a negative value leaves that axis alone. */
    public static final class Size {
        final float width, height;

        Size(float width, float height) {
            this.width = width;
            this.height = height;
        }
    }

    public static final class Fill {
        final boolean width, height;

        Fill(boolean width, boolean height) {
            this.width = width;
            this.height = height;
        }
    }

    public static final class Weight {
        final float weight;

        Weight(float weight) {
            this.weight = weight;
        }
    }

    public static final class AlignIn {
        final int gravity;

        AlignIn(int gravity) {
            this.gravity = gravity;
        }
    }

    public static final class Background {
        final long color;

        Background(long color) {
            this.color = color;
        }
    }

    public static final class Alpha {
        final float alpha;

        Alpha(float alpha) {
            this.alpha = alpha;
        }
    }

    public static final class Click {
        final boolean enabled;
        final kotlin.jvm.functions.Function0 onClick;

        Click(boolean enabled, kotlin.jvm.functions.Function0 onClick) {
            this.enabled = enabled;
            this.onClick = onClick;
        }
    }

    public static final class Toggle {
        final boolean value;
        final boolean enabled;
        final kotlin.jvm.functions.Function1 onValueChange;

        Toggle(boolean value, boolean enabled, kotlin.jvm.functions.Function1 onValueChange) {
            this.value = value;
            this.enabled = enabled;
            this.onValueChange = onValueChange;
        }
    }

    /** An element the stand-in keeps but does not act on (clip, border, scroll, insets, ...). */
    public static final class Ignored {
        final String name;

        Ignored(String name) {
            this.name = name;
        }
    }

    /** The modifier a caller passed (any of its names), or the empty one for null. */
    static UiModifier of(Object modifier) {
        return modifier == null ? EmptyModifier.Instance : (UiModifier) modifier;
    }

    /** modifier.then(element) */
    public static Chain with(Object modifier, Object element) {
        Object[] base = modifier instanceof Chain ? ((Chain) modifier).elements : new Object[0];
        Object[] all = Arrays.copyOf(base, base.length + 1);
        all[base.length] = element;
        return new Chain(all);
    }

    static int px(View view, float dp) {
        return Math.round(dp * view.getResources().getDisplayMetrics().density);
    }

    /** Sets the view's padding, layout params, background, alpha and click behaviour afresh. */
    static void apply(View view, UiModifier modifier, ViewGroup parent) {
        Object[] elements = modifier instanceof Chain ? ((Chain) modifier).elements : new Object[0];
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        float weight = 0;
        int gravity = -1;
        float start = 0, top = 0, end = 0, bottom = 0;
        Integer background = null;
        float alpha = 1;
        Click click = null;
        Toggle toggle = null;
        for (Object element : elements) {
            if (element instanceof Padding) {
                Padding p = (Padding) element;
                start += p.start;
                top += p.top;
                end += p.end;
                bottom += p.bottom;
            } else if (element instanceof Size) {
                // A later Size or Fill overwrites an earlier one on the same axis, so
                // size(100).size(50) ends at 50 dp here, whereas in Compose the outer 100 dp
                // constraint wins.
                Size s = (Size) element;
                if (s.width >= 0) {
                    width = px(view, s.width);
                }
                if (s.height >= 0) {
                    height = px(view, s.height);
                }
            } else if (element instanceof Fill) {
                Fill f = (Fill) element;
                if (f.width) {
                    width = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                if (f.height) {
                    height = ViewGroup.LayoutParams.MATCH_PARENT;
                }
            } else if (element instanceof Weight) {
                weight = ((Weight) element).weight;
            } else if (element instanceof AlignIn) {
                gravity = ((AlignIn) element).gravity;
            } else if (element instanceof Background) {
                // Only the last specified background survives the loop; Compose draws every
                // background element, each over the one before.
                long color = ((Background) element).color;
                if (ColorValues.isSpecified(color)) {
                    background = ColorValues.argb(color);
                }
            } else if (element instanceof Alpha) {
                alpha *= ((Alpha) element).alpha;
            } else if (element instanceof Click) {
                click = (Click) element;
            } else if (element instanceof Toggle) {
                toggle = (Toggle) element;
            }
        }
        view.setPaddingRelative(px(view, start), px(view, top), px(view, end), px(view, bottom));
        ViewGroup.LayoutParams params;
        if (parent instanceof LinearLayout) {
            boolean vertical = ((LinearLayout) parent).getOrientation() == LinearLayout.VERTICAL;
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height, weight);
            if (weight > 0) {
                if (vertical) {
                    lp.height = 0;
                } else {
                    lp.width = 0;
                }
            }
            lp.gravity = gravity;
            params = lp;
        } else if (parent instanceof FrameLayout) {
            if (gravity == -1 && parent instanceof Layouts.BoxView) {
                gravity = ((Layouts.BoxView) parent).childGravity;
            }
            params = new FrameLayout.LayoutParams(width, height, gravity);
        } else {
            params = new ViewGroup.LayoutParams(width, height);
        }
        view.setLayoutParams(params);
        // The background fills the whole view, padding included, so padding(...).background(...)
        // does not keep the colour inside the padding as Compose does.
        if (background != null) {
            view.setBackgroundColor(background);
        } else if (view instanceof LinearLayout || view instanceof FrameLayout) {
            view.setBackground(null);
        }
        view.setAlpha(alpha);
        if (click != null) {
            Click c = click;
            view.setOnClickListener(v -> c.onClick.invoke());
            view.setEnabled(c.enabled);
        } else if (toggle != null) {
            Toggle t = toggle;
            view.setOnClickListener(v -> t.onValueChange.invoke(!t.value));
            view.setEnabled(t.enabled);
            if (view instanceof CompoundButton) {
                ((CompoundButton) view).setChecked(t.value);
            }
        } else if (view.hasOnClickListeners() && !(view instanceof Layouts.ButtonView)) {
            view.setOnClickListener(null);
            view.setClickable(false);
        }
    }

    static int gravityOf(Object alignment) {
        return alignment instanceof Align ? ((Align) alignment).gravity : Gravity.NO_GRAVITY;
    }
}
