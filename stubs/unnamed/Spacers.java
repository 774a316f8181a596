package unnamed;

import android.view.View;

/** Stand-in for Compose foundation's Spacer(modifier): an empty view of the modifier's size. */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(ComposerImpl composer, Object modifier) {
        View view = composer.startLeaf(View.class, View::new);
        Mods.apply(view, Mods.of(modifier), (android.view.ViewGroup) view.getParent());
        composer.endGroupImpl();
    }
}
