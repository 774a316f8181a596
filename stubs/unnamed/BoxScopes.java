package unnamed;

import android.view.Gravity;

/** Stand-in for Compose foundation's BoxScopeInstance: align(modifier, alignment). */
public final class BoxScopes {
    public static final BoxScopes INSTANCE = new BoxScopes();
    public static final BoxScopes Instance = INSTANCE;

    private BoxScopes() {
    }

    /**
     * Non-Align alignments get no gravity; Compose honours any.
     */
    public UiModifier align(Object modifier, Object alignment) {
        return Mods.with(modifier, new Mods.AlignIn(alignment instanceof Align ? ((Align) alignment).gravity : Gravity.NO_GRAVITY));
    }
}
