package unnamed;

import android.view.ViewGroup;
import android.widget.ProgressBar;

/** Stand-in for material3's CircularProgressIndicator: an indeterminate ProgressBar. */
public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    public static void progress(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gap, ComposerImpl composer, int changed) {
        circular(modifier, color, strokeWidth, trackColor, strokeCap, gap, composer, changed);
    }

    public static void CircularProgressIndicator(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gap, ComposerImpl composer, int changed) {
        circular(modifier, color, strokeWidth, trackColor, strokeCap, gap, composer, changed);
    }

    public static void circular(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gap, ComposerImpl composer, int changed) {
        ProgressBar view = composer.startLeaf(ProgressBar.class, ProgressBar::new);
        // Color, stroke width, track color, cap and gap are ignored, unlike material3, which draws
        // the spinner with them.
        view.setIndeterminate(true);
        Mods.apply(view, Mods.of(modifier), (ViewGroup) view.getParent());
        composer.endGroupImpl();
    }
}
