package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** Stand-in for icon and image drawing: every icon or image is a plain placeholder view. */
final class Icons {
    private Icons() {
    }

    static void placeholder(ComposerImpl composer, String contentDescription, UiModifier modifier) {
        View view = composer.startLeaf(View.class, View::new);
        view.setContentDescription(contentDescription);
        Mods.apply(view, modifier, (ViewGroup) view.getParent());
        composer.endGroupImpl();
    }
}
