package unnamed;

import java.util.ArrayList;

/** Items that a panel's content function adds (each a composable body), composed in order by render. */
public final class ContentList {
    public final ArrayList<Object> items = new ArrayList<>();

    public void render(PanelSpec spec, UiComposer composer, int changed) {
        for (int i = 0; i < items.size(); i++) {
            composer.startGroup(i);
            ((kotlin.jvm.functions.Function2) items.get(i)).invoke(composer, 0);
            composer.endGroup(false);
        }
    }
}
