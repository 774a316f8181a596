package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** Stand-in for material3's HorizontalDivider, Compose's collectAsState and an icon getter (merged here). */
public final class DelayKt {
    private DelayKt() {
    }

    public static void divider(Object modifier, float thickness, long color, ComposerImpl composer, int changed) {
        View line = composer.startLeaf(View.class, View::new);
        UiModifier m = Mods.with(modifier == null ? EmptyModifier.Instance : modifier, new Mods.Size(-1, thickness > 0 ? thickness : 1));
        Mods.apply(line, Mods.with(m, new Mods.Background(color)), (ViewGroup) line.getParent());
        composer.endGroupImpl();
    }

    /** a material icon getter (Icons.Filled.Check): a placeholder */
    public static VectorIcon checkIcon() {
        return new VectorIcon("check");
    }

    public static StateCell collectAsState(kotlinx.coroutines.flow.StateFlow flow, ComposerImpl composer) {
        return Ui.collectAsState(composer, flow);
    }
}
